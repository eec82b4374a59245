/*
 * Shows a two-column bottom sheet of classes fetched from the server, lets the user pick one, and
 * reports the choice to a host fragment when OK is pressed. onCreateView binds the views, builds
 * the presenter, reads the previously chosen class id and name from shared preferences and starts
 * the request. The presenter answers through onDataResponse or onResponseError. Adapter taps come
 * back through the presenter into onItemClick, which moves the one selected flag within mlist
 * using current_position. setContext must be called before the view is created, because
 * onCreateView casts that fragment to InnerInterface to get the listener.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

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
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassOnlyFilterFragment extends BottomSheetDialogFragment implements ClassOnlyFilterContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.tv_class_filter)
    TextView tv_class_filter;
    @BindView(R.id.tv_tap_on_any_one_class)
    TextView tv_tap_on_any_one_class;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * activity is the host passed to setContext and cast to InnerInterface in onCreateView; me
     * holds this sheet so okButtonPress can remove it in a fragment transaction.
     */
    Fragment activity, me;

    /**
     * Id and name of the highlighted class: seeded from shared preferences, replaced by
     * onItemClick, and reported to the listener on OK.
     */
    String selected_class_id;
    String selected_class_name;

    ClassOnlyFilterPresenter presenter;
    ClassOnlyFilterAdapter adapter;
    List<ClassOnlyFilterObject> mlist = new ArrayList<>();
    InnerInterface innerInterface;
    /**
     * Index in mlist of the entry currently flagged as selected; onItemClick clears the flag at
     * this index before moving it, so the index must point at an existing entry.
     */
    int current_position = 0;

    public void setContext(Fragment activity){
        this.activity = activity;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_filter, container, false);
        ButterKnife.bind(this, view);

        // The application context keeps the presenter and its request callback from holding on to
        // the hosting Activity.
        presenter = new ClassOnlyFilterPresenter(getActivity().getApplicationContext(), this);
        me = this;
        // A null host gives a null innerInterface, which okButtonPress checks for; a host that
        // does not implement InnerInterface fails here with a ClassCastException.
        innerInterface = (InnerInterface) activity;

        // Read before requestData so that checkSelectedExam can compare the saved class against
        // the fetched list.
        selected_class_id = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ExamRoutineClassId,"");
        selected_class_name = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ExamRoutineClassName,"");

        setupViews();
        requestData();
        return view;
    }

    /**
     * Only the loader is visible while waiting; the presenter's callback later swaps it for the
     * grid or the error view.
     */
    private void requestData() {
        loader.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        presenter.requestData();
    }

    private void setupViews() {
        // The labels switch to Nepali text only when the saved language is exactly "nepali";
        // otherwise the layout's own text stays.
        if (SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            tv_class_filter.setText(NepaliLanguage.classFilter);
            tv_tap_on_any_one_class.setText(NepaliLanguage.tapOnAnyOneCLass);
            btn_ok.setText(NepaliLanguage.ok);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is given the presenter, so item taps reach onItemClick through the
        // presenter.
        adapter = new ClassOnlyFilterAdapter(getActivity(), mlist, presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<ClassOnlyFilterObject> list) {

        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // mlist is refilled in place rather than reassigned because it is the same list object
        // handed to the adapter in setupViews.
        mlist.clear();
        mlist.addAll(list);

        checkSelectedExam();

        adapter.notifyDataSetChanged();
    }

    /**
     * Flags every entry whose class id equals the saved id and leaves current_position at the last
     * match. For example, ids 3, 5, 7 with saved id 5 flag entry 1 and set current_position to 1.
     * With no match, nothing is flagged and current_position keeps its previous value.
     */
    private void checkSelectedExam() {
        for (int i = 0; i< mlist.size(); i++){
            if (selected_class_id.equals(mlist.get(i).getClassid())){
                mlist.get(i).setSelected(true);
                current_position = i;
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
        // Each error replaces the retry listener; retry reruns requestData, which hides this view
        // again and shows the loader.
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(String id, String name, int current_position) {
        // Moves the single selection. For example, going from entry 0 to a tapped entry 2 unflags
        // entry 0, sets current_position to 2 and flags entry 2. The id and name are then read
        // from the list entry, not from the id and name parameters.
        mlist.get(this.current_position).setSelected(false);
        this.current_position = current_position;
        mlist.get(this.current_position).setSelected(true);

        selected_class_id = mlist.get(this.current_position).getClassid();
        selected_class_name = mlist.get(this.current_position).getClassname();

        adapter.notifyDataSetChanged();

    }


    @OnClick(R.id.btn_ok)
    public void okButtonPress(){
        // The choice goes only to the listener here, and then the sheet removes itself through the
        // Activity's fragment manager.
        if (innerInterface != null) innerInterface.OnClassOk(selected_class_id, selected_class_name);
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
    public interface InnerInterface{
        void OnClassOk(String id, String name);
    }
}
