package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;

/**
 * Bottom sheet of the attendance screens: marks every student present or every student absent
 * through the screen's presenter.
 */
public class AttendanceFilter extends BottomSheetDialogFragment {
    TeacherAttendancePresenter presenter;

    public void setPresenter(TeacherAttendancePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        view.findViewById(R.id.tv_select_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectAll();
                dismiss();
            }
        });
        view.findViewById(R.id.tv_unselect_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.unSelectAll();
                dismiss();
            }
        });
        return view;
    }
}
