/*
 * Shows a two-column bottom sheet of exam types fetched from the server, highlights the one saved
 * earlier, and reports the user's pick to a host fragment on OK. onCreateView binds the views,
 * builds the presenter and starts the request. The presenter answers through onDataResponse or
 * onResponseError, and adapter taps return through the presenter into onItemClick. okButtonPress
 * also writes the chosen exam id and name to shared preferences under ExamId, the same key that
 * onCreateView reads the saved id from. setContext must be called before the view is created so
 * the host can be cast to InnerInterface.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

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
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamFilterFragment extends BottomSheetDialogFragment implements ExamFilterContractor.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    /**
     * activity is the host from setContext, cast to InnerInterface in onCreateView; me is this
     * sheet, removed in okButtonPress.
     */
    Fragment activity, me;
    @BindView(R.id.tv_tap_one_exam)
    TextView tv_tap_one_exam;
    @BindView(R.id.tv_exam_filter)
    TextView tv_exam_filter;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    InnerInterface innerInterface;
    ExamFilterPresenter presenter;
    ExamFilterAdapter adapter;
    List<ExamTypeObject> mlist = new ArrayList<>();
    /**
     * Index of the flagged entry in mlist; onItemClick unflags this index before moving to the
     * tapped one.
     */
    int current_position = 0;

    /**
     * selected_exam_id starts from the saved ExamId; selected_exam_name is set only once a fetched
     * entry matches or the user taps one.
     */
    String selected_exam_id;
    String selected_exam_name;


    public void setContext (Fragment activity){
        this.activity = activity;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_exam_filter, container, false);
        ButterKnife.bind(this, view);

        // The application context keeps the presenter from holding the hosting Activity.
        presenter = new ExamFilterPresenter(getActivity().getApplicationContext(), this);
        me = this;
        innerInterface = (InnerInterface) activity;

        setupViews();
        // Read after setupViews but before requestData, so it is in place when the response
        // reaches checkSelectedExam.
        selected_exam_id = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ExamId, "");
        requestData();

        return view;
    }

    /**
     * Shows only the loader until the presenter calls back with data or an error.
     */
    private void requestData() {
        loader.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        presenter.requestData();
    }

    private void setupViews() {
        // The labels switch to Nepali only when the saved language is exactly "nepali".
        if (SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage, "").equals("nepali")){
            tv_tap_one_exam.setText(NepaliLanguage.tapOnAnyONeExam);
            tv_exam_filter.setText(NepaliLanguage.examFilter);
            btn_ok.setText(NepaliLanguage.ok);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ExamFilterAdapter(mlist, getActivity(), presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<ExamTypeObject> list) {
        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Refilled in place because this list object is the one handed to the adapter in
        // setupViews.
        mlist.clear();
        mlist.addAll(list);

        checkSelectedExam();

        adapter.notifyDataSetChanged();

    }

    /**
     * Flags every entry whose exam type id matches the saved id and takes that entry's name,
     * leaving current_position at the last match. For example, ids 1 and 4 with saved id 4 flag
     * entry 1, set current_position to 1 and fill selected_exam_name from that entry.
     */
    private void checkSelectedExam() {
        for (int i = 0; i< mlist.size(); i++){
            if (selected_exam_id.equals(mlist.get(i).getExamtypeid())){
                mlist.get(i).setSelected_status(true);
                current_position = i;
                selected_exam_name = mlist.get(i).getExamtypename();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int imageRes) {

        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setupViewWithButton(imageRes, message, true, "Try Again");
        // Retry reruns requestData, which hides this error view and shows the loader again.
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    @Override
    public void onItemClick(String id, String name, int current_position) {

        // Unflags the old index, flags the tapped one, and then takes the id and name from that
        // list entry. For example, moving from 1 to 0 leaves only entry 0 selected.
        mlist.get(this.current_position).setSelected_status(false);
        this.current_position = current_position;
        mlist.get(this.current_position).setSelected_status(true);

        selected_exam_id = mlist.get(this.current_position).getExamtypeid();
        selected_exam_name = mlist.get(this.current_position).getExamtypename();

        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btn_ok)
    public void okButtonPress(){

        // The listener is told first. Both values are then stored under ExamId and ExamName so the
        // next opening preselects this exam, and finally the sheet removes itself.
        if (innerInterface != null) innerInterface.onExamTypeSelected(selected_exam_id, selected_exam_name);
        SharedPrefsHelper.setSharedPreferences(getActivity(), SharedKeys.ExamId, selected_exam_id);
        SharedPrefsHelper.setSharedPreferences(getActivity(), SharedKeys.ExamName, selected_exam_name);
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }


    public interface InnerInterface{

        void onExamTypeSelected(String id, String name);
    }


}
