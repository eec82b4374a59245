/*
 * Shows a bottom sheet with two tap targets that mark every teacher in the list as selected or as
 * not selected. The caption language comes from the stored language preference. Each tap is passed
 * to the presenter, which relays it to the activity, and then the sheet removes itself. The
 * presenter has to be supplied through setPresenter before the sheet is shown.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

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
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TSPBottomFilter extends BottomSheetDialogFragment {

    /**
     * Set by the activity right before show(). If it is never set, a tap only closes the sheet and
     * changes no selection.
     */
    TSPForNoticePresenter presenter;

    @BindView(R.id.tv_caption1)TextView caption1;
    @BindView(R.id.tv_caption2)TextView caption2;
    Fragment me;

    public void setPresenter(TSPForNoticePresenter presenter){
        this.presenter = presenter;
    }

    public String getPref(String prefKey){
        return SharedPrefsHelper.getSharedPreferences(getContext(),prefKey,"");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_attendance_filter, container, false);
        ButterKnife.bind(this, view);
        // Only the exact stored value "nepali" switches the captions to Nepali. Any other value
        // falls back to the English text.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            caption2.setText(NepaliLanguage.tapToSetAllAsNotSelected);
            caption1.setText(NepaliLanguage.tapToSetAllAsSelected);
        }else {
            caption2.setText("Tap to set all as NOT SELECTED");
            caption1.setText("Tap to set all as  SELECTED");
        }
        // Kept so the click handlers can remove this same fragment instance through the activity's
        // fragment manager.
        me = this;
        return view;
    }

    @OnClick(R.id.layout_select_all)public void selectAll(){
        if (presenter != null) presenter.selectAll();
        // The sheet is removed after forwarding the tap, so it also closes when presenter is null.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    @OnClick(R.id.layout_unselect_all)public void unSelectAll(){
        if (presenter != null) presenter.unSelectAll();
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }
}
