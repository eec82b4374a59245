/*
 * Bottom sheet offering two actions, verify check-ins and verify check-outs. Each action forwards
 * to the presenter set by the activity, which calls back into the activity's verify method, and
 * then removes the sheet. If setPresenter was not called before the sheet is shown, a tap only
 * closes it.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;

public class StaffAttendanceVerifyOptionsFragment extends BottomSheetDialogFragment {
    StaffAttendancePresenter presenter;
    Fragment me;

    public void setPresenter(StaffAttendancePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_staff_attendance_verify_options,container,false);
        ButterKnife.bind(this,v);
        // Keeps this fragment so the click handlers can remove it through the activity's fragment
        // manager.
        me = this;
        return v;
    }



    @OnClick(R.id.layout_verify_checkins)
    public void verifyCheckins(){
        if (presenter != null) presenter.verifyCheckins();
        // The sheet is removed whether or not a presenter was set.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();

    }

    @OnClick(R.id.layout_verify_checkouts)
    public void verifyCheckouts(){
        if (presenter != null) presenter.verifyCheckouts();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
