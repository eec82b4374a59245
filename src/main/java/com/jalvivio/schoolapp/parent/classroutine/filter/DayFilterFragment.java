/*
 * Shows a bottom sheet with a three-column grid of days, highlights today, and lets the user tap
 * another day. When the user presses OK, it hands the chosen day's title to a listener and removes
 * itself. onCreateView binds the views, creates the presenter, works out today's index, attaches
 * the adapter to the shared list mlist, and then asks the presenter for the days. The presenter's
 * answer arrives in onDataResponse. Changes of selection arrive in onItemSelect, which moves the
 * single highlighted entry. The adapter is given the presenter as well as the list.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.objects.DayFilterObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayFilterFragment extends BottomSheetDialogFragment implements DayFilterContractor.View {
    Fragment fragment;
    Activity activity;
    /**
     * Set by whichever of setFragment or setActivity runs last. That host must implement
     * DayInterface, or the cast throws ClassCastException.
     */
    DayInterface dayInterface;
    DayFilterAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    List<DayFilterObject> mlist=new ArrayList<>();
    DayFilterPresenter presenter;
    Fragment me;
    /**
     * Index into mlist of the one highlighted day. It starts at today's index from
     * getTodaysDayOfWeek.
     */
    int current_position=0;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.tv_day_filter)
    TextView tv_day_filter;

    @BindView(R.id.tv_tap_on_any_one_day)
    TextView tv_tap_on_any_one_day;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        dayInterface= (DayInterface) fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        dayInterface= (DayInterface) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_day_filter,container,false);
        ButterKnife.bind(this,view);
        me=this;
        presenter=new DayFilterPresenter(getActivity(),this);
        // Today's index is computed before requestData, because onDataResponse uses it to mark the
        // initial selection.
        current_position=getTodaysDayOfWeek();
        setupViews();
        presenter.requestData();
        return view;
    }

    private void setupViews() {
        if (SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            btn_ok.setText(NepaliLanguage.ok);
            tv_day_filter.setText(NepaliLanguage.dayFilter);
            tv_tap_on_any_one_day.setText(NepaliLanguage.tapOnAnyOneDay);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter=new DayFilterAdapter(mlist,getActivity(),presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<DayFilterObject> list) {
        mlist.clear();
        mlist.addAll(list);
        // The response must have more than current_position entries. For example, on a Friday the
        // index is 5, so at least six days are needed.
        mlist.get(current_position).setSelected_status(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelect(int position) {
        // The old entry is unflagged before current_position moves, so exactly one day stays
        // selected.
        mlist.get(current_position).setSelected_status(false);
        current_position=position;
        mlist.get(current_position).setSelected_status(true);
        adapter.notifyDataSetChanged();
    }
    /**
     * Maps the Calendar weekday to a grid index: Sunday 0, Monday 1, Tuesday 2, Wednesday 3,
     * Thursday 4, Friday 5, and Saturday also 0. For example, Wednesday (Calendar value 4) gives
     * 3.
     */
    public int getTodaysDayOfWeek(){
        int day=0;
        int todays_day= Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        switch (todays_day){
            case Calendar.SUNDAY:
                day=0;
                break;

            case Calendar.MONDAY:
                day=1;
                break;

            case Calendar.TUESDAY:
                day=2;
                break;


            case Calendar.FRIDAY:
                day=5;
                break;


            case Calendar.WEDNESDAY:
                day=3;
                break;


            case Calendar.THURSDAY:
                day=4;
                break;


            case Calendar.SATURDAY:
                day=0;
                break;
        }
        return day;
    }

    public interface DayInterface{
        void OnDaySelected(String title);
    }
    @OnClick(R.id.btn_ok)
    public void okPressed(){
    // Without setFragment or setActivity (a sheet recreated after rotation) the sheet only closes.
    if (dayInterface != null) dayInterface.OnDaySelected(mlist.get(current_position).getTitle());
    // Removes the sheet through the reference saved as me in onCreateView.
    getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
