/*
 * Shows the class-section list as a three-column grid in a bottom sheet and lets the teacher pick
 * one entry. On creation it reads the stored class and section ids, asks the presenter for the
 * list, and flags the matching entry once the list arrives. A tap moves the selected flag and
 * records that entry's ids and name. Pressing OK hands them to the host fragment passed to
 * setContext and removes the sheet.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class ClassFilterFragment extends BottomSheetDialogFragment implements ClassFilterContractor.View {
    @BindView(R.id.loader)  AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)  CustomErrorView error_view;
    @BindView(R.id.recyclerview)  RecyclerView recyclerview;
    @BindView(R.id.btn_ok)  Button btn_ok;
    List<ClassSectionObject> mlist = new ArrayList<>();
    ClassFilterAdapter adapter;
    ClassFIlterPresenter presenter;
    /**
     * These start as empty strings. onCreateView overwrites the two ids with the stored values,
     * and only a tap fills the name.
     */
    String selected_class_id = "";
    String selected_section_id = "";
    String selected_class_section_name = "";
    /**
     * Index of the entry whose selected flag onItemSelected will clear before moving it. It stays
     * 0 when no stored selection matches.
     */
    int current_selected_position = 0;
    Fragment me;
    InnerInterface innerInterface;
    Fragment activity;
    @BindView(R.id.tv_class_filter) TextView tv_class_filter;
    @BindView(R.id.tv_tap_on_any_one_class) TextView tv_tap_on_any_one_class;
    public interface InnerInterface{
        void OnClassSectionIdOK(String classid, String sectionid,String classsectionname);
    }
    /**
     * Call this before the view is created, because onCreateView casts this fragment to
     * InnerInterface. A fragment that does not implement it fails that cast, while null leaves the
     * callback unset and OK only closes the sheet.
     */
    public void setContext(Fragment activity){this.activity = activity;}
    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_filter, container, false);
        ButterKnife.bind(this, view);
        me = this;
        innerInterface = (InnerInterface)activity;
        // Created before setupViews because the adapter is given this presenter to report taps.
        presenter = new ClassFIlterPresenter(this,getActivity().getApplicationContext());
        selected_class_id = SharedPrefsHelper.getSharedPreferences(getActivity(),SharedKeys.ClassRoutineClassId,"");
        selected_section_id = SharedPrefsHelper.getSharedPreferences(getActivity(),SharedKeys.ClassRoutineSectionId,"");
        setupViews();
        requestData();
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                requestData();
            }
        });
        return view;
    }
    /**
     * Shows only the loader until the presenter calls back. The error view's retry button also
     * uses this.
     */
    private void requestData(){loader.setVisibility(View.VISIBLE); recyclerview.setVisibility(View.GONE); error_view.setVisibility(View.GONE); presenter.requestData(); }
    private void setupViews(){
        if (SharedPrefsHelper.getSharedPreferences(getActivity(),SharedKeys.SelectedLanguage,"").equals("nepali")){
            btn_ok.setText(NepaliLanguage.ok);
            tv_class_filter.setText(NepaliLanguage.classFilter);
            tv_tap_on_any_one_class.setText(NepaliLanguage.tapOnAnyOneCLass);
        }
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter = new ClassFilterAdapter(getActivity(),mlist,presenter);
        recyclerview.setAdapter(adapter); adapter.notifyDataSetChanged();
    }
    @Override public void ClassFilterResponse(List<ClassSectionObject> list) {
        loader.setVisibility(View.GONE); recyclerview.setVisibility(View.VISIBLE);
        // Refills the list instance given to the adapter rather than replacing it. checkSelectedId
        // then flags the stored selection and notifies the adapter.
        mlist.clear(); mlist.addAll(list);
        checkSelectedId();
    }

    /**
     * Flags every entry whose class id and section id both equal the stored pair. If several
     * match, current_selected_position ends on the last one. Example: stored ids 5 and 2 match an
     * entry with classid 5 and sectionid 2, but not one with classid 5 and sectionid 3.
     */
    private void checkSelectedId() {
        Log.d("checker", "selected class id => " +selected_class_id  +" selected section id => " +selected_section_id);
        for (int i =0 ; i < mlist.size(); i++){
            Log.d("checker", " class id => " +mlist.get(i).getClassid() +"  section id => " +mlist.get(i).getSectionid());
            if (mlist.get(i).getClassid().equals(selected_class_id) && mlist.get(i).getSectionid().equals(selected_section_id)){
                mlist.get(i).setSelectedStatus(true);
                current_selected_position = i;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override public void onResponseError(String message, int icon,boolean showBtn) {
        loader.setVisibility(View.GONE); recyclerview.setVisibility(View.GONE);error_view.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(icon,message,showBtn,"Reload");
    }
    @Override public void onItemSelected(int pos, String class_section_name) {
        Log.d("checker", "onItemSelected: class list check " +pos);
        // Clears the flag at the previous position before flagging pos. It then copies that
        // entry's ids and name into the fields onOkPressed sends.
        mlist.get(current_selected_position).setSelectedStatus(false);
        current_selected_position = pos;
        mlist.get(current_selected_position).setSelectedStatus(true);
        selected_class_id = mlist.get(current_selected_position).getClassid();
        selected_section_id = mlist.get(current_selected_position).getSectionid();
        selected_class_section_name = mlist.get(current_selected_position).getClasssectionname();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_ok)
    public void onOkPressed() {
        // If nothing was tapped, this sends the stored ids with an empty name. The sheet is then
        // removed through the activity's fragment manager.
        if (innerInterface != null) innerInterface.OnClassSectionIdOK(selected_class_id,selected_section_id, selected_class_section_name);
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();

    }
}
