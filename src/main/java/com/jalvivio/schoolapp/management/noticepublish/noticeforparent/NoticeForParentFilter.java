/*
 * A bottom sheet offering two choices that mark every student in the list as selected or as not
 * selected. Each tap first calls the matching presenter method, if a presenter was set, and then
 * removes the sheet through the activity's fragment manager. setPresenter has to be called before
 * the sheet is shown; without a presenter, a tap only closes the sheet. onCreateView reuses the
 * attendance filter layout and sets new caption text on it.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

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

public class NoticeForParentFilter extends BottomSheetDialogFragment {
    @BindView(R.id.tv_caption1)
    TextView caption1;
    @BindView(R.id.tv_caption2)
    TextView caption2;
    /**
     * Stays null until setPresenter is called, so both click handlers check it before use.
     */
    NoticeForParentSelectPresenter presenter;
    Fragment me;

    public void setPresenter(NoticeForParentSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        ButterKnife.bind(this, view);
        caption2.setText("Tap to set all as NOT SELECTED");
        caption1.setText("Tap to set all as  SELECTED");

        // Keeps a reference to this fragment so the click handlers can name it in the remove
        // transaction.
        me = this;

        return view;
    }

    @OnClick(R.id.layout_select_all)
    public void selectAll() {
        if (presenter != null) presenter.selectAll();
        // The sheet is removed only after the presenter call, so the list has already changed when
        // the sheet disappears.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.layout_unselect_all)
    public void unSelectAll(){
        if (presenter != null) presenter.unSelectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

}
