/*
 * A bottom sheet that lets the user pick one of four filters for teachers' feedback: All,
 * Approved, Declined or No Action. onCreateView binds the views and makes a
 * FeedbackListFilterPresenter around this fragment. setupViews then builds the adapter with that
 * presenter, and createList fills the four rows with exactly one marked selected. The presenter's
 * onItemClick calls back into this fragment's onItemClick, which moves the mark, passes the chosen
 * English name to the parent ForTeachersFeedbackPresenter and removes the sheet. Labels come from
 * NepaliLanguage when the saved language preference is "nepali", and from English literals
 * otherwise.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListFilterFragment extends BottomSheetDialogFragment implements FeedbackLIstFilterConractor.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    FeedbackListFilterAdapter adapter;
    /**
     * The same list object is handed to the adapter in setupViews, and createList clears and
     * refills it rather than replacing it, so the adapter keeps showing this list.
     */
    List<FeedbackListFilterObject> mlist=new ArrayList<>();
    FeedbackListFilterPresenter presenter;
    @BindView(R.id.selectFilterForTeachersTxt)
    TextView selectFilterForTeachersTxt;

    /**
     * The index (0 to 3) of the row now marked selected. createList sets it from
     * current_selection, and onItemClick uses it to clear the old mark before moving it.
     */
    int current_position=0;
    /**
     * Selection code mapped by createList: "" to row 0, "Y" to 1, "R" to 2 and "P" to 3. Any other
     * value matches no case and leaves the list empty, and null makes the String switch throw
     * NullPointerException.
     */
    String current_selection="";
    ForTeachersFeedbackPresenter forTeachersFeedbackPresenter;

    public FeedbackListFilterFragment() {
    }

    /**
     * Set in onCreateView so that onItemClick can remove this fragment through the activity's
     * fragment manager.
     */
    Fragment me;

    /**
     * Call this before the sheet is shown. createList reads current_selection during onCreateView,
     * and onItemClick skips the filter change when forTeachersFeedbackPresenter is not set.
     */
    public void setFragmentPresenter(ForTeachersFeedbackPresenter forTeachersFeedbackPresenter,String current_selection){
        this.forTeachersFeedbackPresenter=forTeachersFeedbackPresenter;
        this.current_selection=current_selection;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_feedback_filter,container,false);
        // Views must be bound here, before setupViews and createList touch recyclerview and
        // selectFilterForTeachersTxt.
        ButterKnife.bind(this,view);
        me=this;
        // The presenter has to exist before setupViews, because the adapter is built with it and
        // routes row taps through it.
        presenter=new FeedbackListFilterPresenter(this,getActivity().getApplicationContext());
        setupViews();
        // Must run after setupViews, since createList ends with adapter.notifyDataSetChanged() and
        // the adapter is only created there.
        createList();
        return view;
    }

    /**
     * Rebuilds the four rows and marks exactly one as selected. For example, current_selection "R"
     * sets current_position to 2 and passes true only for the Declined row.
     */
    private void createList() {
        mlist.clear();
        switch (current_selection) {
            case "":
                current_position = 0;
                // getPref gives "" when the preference is unset or the fragment has no context, so
                // either case falls through to the English labels.
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, true));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction,NepaliLanguage.showsFeedbackofUnapprovedTeacherList, false));
                } else {
                    mlist.add(new FeedbackListFilterObject("All", "Shows unapproved, approved & declined taecher list.", true));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("Declined", "Shows feedbacks of declined teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.", false));
                }
                break;
            case "Y":
                current_position = 1;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, true));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction,NepaliLanguage.showsFeedbackofUnapprovedTeacherList, false));
                } else {
                    mlist.add(new FeedbackListFilterObject("All","Shows unapproved, approved & declined taecher list.", false));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.",true));
                    mlist.add(new FeedbackListFilterObject("Declined","Shows feedbacks of declined teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.",false));
                }
                break;
            case "R":
                current_position = 2;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, true));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction,NepaliLanguage.showsFeedbackofUnapprovedTeacherList, false));
                } else {
                    mlist.add(new FeedbackListFilterObject("All", "Shows unapproved, approved & declined taecher list.",false));
                    mlist.add(new FeedbackListFilterObject("Approved","Shows feedbacks of approved teacher list.", false));
                    mlist.add(new FeedbackListFilterObject("Declined","Shows feedbacks of declined teacher list.", true));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.",false));
                }
                break;
            case "P":
                current_position = 3;
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.all, NepaliLanguage.showUnApprovedApprovedDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.approved, NepaliLanguage.showsFeedbackofApprovedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.declined, NepaliLanguage.showsFeedbackofDeclinedTeacherList, false));
                    mlist.add(new FeedbackListFilterObject(NepaliLanguage.noAction,NepaliLanguage.showsFeedbackofUnapprovedTeacherList, true));
                } else {
                    mlist.add(new FeedbackListFilterObject("All","Shows unapproved, approved & declined taecher list.", false));
                    mlist.add(new FeedbackListFilterObject("Approved", "Shows feedbacks of approved teacher list.",false));
                    mlist.add(new FeedbackListFilterObject("Declined", "Shows feedbacks of declined teacher list.",false));
                    mlist.add(new FeedbackListFilterObject("No Action", "Shows feedbacks for unapproved teacher list.", true));
                }
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads a string preference with "" as its default, and returns "" without reading when the
     * fragment is not attached to a context.
     */
    public String getPref(String pref) {
        if (getContext() != null) {
            return SharedPrefsHelper.getSharedPreferences(getContext(), pref, "");
        }else {
            return "";
        }
    }

    private void setupViews() {
        // Only the Nepali case replaces the header text; otherwise the text from the layout stays.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            selectFilterForTeachersTxt.setText(NepaliLanguage.selectAFilterForTeachers);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new FeedbackListFilterAdapter(getActivity(),mlist,presenter);
        recyclerview.setAdapter(adapter);
        // mlist is still empty at this point; createList fills it right after.
        adapter.notifyDataSetChanged();
    }

    /**
     * Position must be 0 to 3, both for mlist and for the four-name array below. Example: with row
     * 0 selected and a tap on row 2, row 0 is unmarked, row 2 is marked and "Declined" is sent.
     */
    @Override
    public void onItemClick(int position) {
        // The old row is cleared before current_position moves; otherwise two rows would stay
        // marked.
        mlist.get(current_position).setStatus(false);
        current_position=position;
        mlist.get(current_position).setStatus(true);
        adapter.notifyDataSetChanged();
        // The filter is sent as the row's English name, whatever the display language, not "Y",
        // "R" or "P".
        if (forTeachersFeedbackPresenter != null) {
            forTeachersFeedbackPresenter.onFilterChange(new String[]{"All", "Approved", "Declined", "No Action"}[current_position]);
        }
        // The sheet closes itself after each tap, whether or not a parent presenter was set.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
