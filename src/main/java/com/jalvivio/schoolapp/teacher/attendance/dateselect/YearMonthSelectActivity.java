/*
 * Lists selectable months and hands the chosen one back through the activity result that
 * SelectAdapter sets. On creation it attaches an adapter over an empty list and asks
 * SelectPresenter for months up to the current one. It then fills that same list when the
 * presenter calls back. The close button leaves without choosing.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.ArrayList;
import java.util.List;

public class YearMonthSelectActivity extends BaseActivity implements SelectContactor.View{

    @BindView(R.id.rv_selectDate)
    RecyclerView recyclerView;

    private String thismonth="";
    /**
     * This list is shared with the adapter by reference, so onDataResponses adds to it rather than
     * replacing it.
     */
    List<SelectObject> selectList=new ArrayList<>();

    SelectPresenter presenter;

    SelectAdapter adapter;

    @Override
    protected void activityCreated() {
        pageTitle("notthing",false);
        presenter = new SelectPresenter(this,getActivityContext());
        // setupViews has to run before requestData because it fills thismonth. With the initial
        // empty string, the presenter's Integer.valueOf would throw NumberFormatException.
        setupViews();
        requestData();
    }

    private void requestData(){
        presenter.requestThisMonth(thismonth);
    }

    private void setupViews() {
        thismonth = DateRoundOff.getThiMonth();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectAdapter(getActivityContext(),selectList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_date_select;
    }

    @Override
    public void onDataResponses(List<SelectObject> list) {
        // Copies each item into a new SelectObject and notifies the adapter after every addition.
        for(int i=0;i<list.size();i++)
        {
            SelectObject object=list.get(i);
            selectList.add(new SelectObject(object.getMonth(),object.getYear(),object.getInt_month(),object.getInt_year()));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.fab_close)
    public void closeAct()
    {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        finish();
    }

}
