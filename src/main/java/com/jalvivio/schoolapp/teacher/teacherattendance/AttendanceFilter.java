package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;

/**
 * Bottom sheet of the attendance screens offering two bulk actions: every student present or every
 * student absent. Each one forwards to the presenter and then removes the sheet, so setPresenter
 * must be called before the sheet is shown.
 */
public class AttendanceFilter extends BottomSheetDialogFragment {
    @BindView(R.id.tv_caption1)
    TextView caption1;
    @BindView(R.id.tv_caption2)
    TextView caption2;
    TeacherAttendancePresenter presenter;
    Fragment me;

    public void setPresenter(TeacherAttendancePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        ButterKnife.bind(this, view);
        caption1.setText("Tap to set all as PRESENT");
        caption2.setText("Tap to set all as ABSENT");
        me = this;
        return view;
    }

    @OnClick(R.id.layout_select_all)
    public void selectAll() {
        if (presenter != null) presenter.selectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.layout_unselect_all)
    public void unSelectAll() {
        if (presenter != null) presenter.unSelectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
