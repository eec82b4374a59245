/*
 * Bottom sheet offering two bulk actions for the check-homework screen: select all and unselect
 * all. A caller hands in a CheckHomeworkPresenter through setPresenter. Each tap forwards to that
 * presenter, then the sheet removes itself through the activity's fragment manager. The four
 * captions switch to Nepali text when the stored language preference is "nepali"; otherwise the
 * layout's own text stays.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options;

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
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class CheckHomeworkOptions extends BottomSheetDialogFragment {

  @BindView(R.id.tv_select_all)
  TextView tv_select_all;
  @BindView(R.id.tv_select_all_caption)
  TextView tv_select_all_caption;
  @BindView(R.id.tv_unselect_all)
  TextView tv_unselect_all;
  @BindView(R.id.tv_unselect_all_caption)
  TextView tv_unselect_all_caption;

  /**
   * Set only through setPresenter and may stay null, in which case a tap just closes the sheet.
   */
  CheckHomeworkPresenter presenter;

  /**
   * Holds this fragment so the click handlers can pass it to remove(); assigned in onCreateView.
   */
  Fragment me;

  public void setPresenter(CheckHomeworkPresenter presenter) {
    this.presenter = presenter;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_check_homework_options, container, false);
    // Binding has to come before setupViews, which writes to the bound TextViews.
    ButterKnife.bind(this, view);
    me = this;
    setupViews();
    return view;
  }

  private void setupViews() {
    // The empty default means a missing preference, like any value other than "nepali", keeps the
    // layout's text.
    String selectedLanguage = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage, "");
    if (selectedLanguage.equals("nepali")) {
      tv_select_all.setText(NepaliLanguage.selectAll);
      tv_select_all_caption.setText(NepaliLanguage.selectAllCaption);
      tv_unselect_all.setText(NepaliLanguage.unselectAll);
      tv_unselect_all_caption.setText(NepaliLanguage.unselectAllCaption);
    }
  }

  @OnClick(R.id.layout_select_all)
  public void selectAll() {
    if (presenter != null) presenter.selectAll();
    // The sheet closes after the presenter call whether or not a presenter was set.
    getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
  }

  @OnClick(R.id.layout_unselect_all)
  public void unSelectAll() {
    if (presenter != null) presenter.unSelectAll();
    getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
  }
}
