/*
 * Lets the user pick ECA or Portfolio as the kind of extra assessment and moves the multi-step
 * process forward or back. The choice lives in isEca and is shown by the two tick icons. Next
 * writes it as the extra type into a static save object of the host activity and asks that
 * activity to show the next step. The host class used depends on the stored user type and
 * class-teacher flag. The fragment casts getActivity() to that class, so it must be hosted by the
 * matching activity.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class ECAPortofolioOptionChooserFragment extends BaseFragment {

    @BindView(R.id.portfolio_tick)
    ImageView portfolio_tick;
    @BindView(R.id.eca_tick)
    ImageView eca_tick;
    @BindView(R.id.layout_portfolio)
    RelativeLayout layout_portfolio;
    @BindView(R.id.layout_eca)
    RelativeLayout layout_eca;
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * ECA starts selected, so pressing Next without a tap saves ECA.
     */
    boolean isEca = true;

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portfolio_chooser;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        try {
            ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
            ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        } catch (Exception e) {

        }
    }

    public void openActivity(String s) {
        Intent i = new Intent(getActivityContext(), ExtraTitleChooserFragment.class);
        i.putExtra("type", s);
        startActivity(i);
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
                ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
            ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @OnClick(R.id.tv_next)
    public void nextProcess() {
        // Class teachers and any user type other than "t" fill ECAProcessActivity's save object
        // and go to its title chooser. Other teachers fill TeacherECAProcessActivity's save object
        // and go to its class-section step.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                if (isEca) {
                    ECAProcessActivity.examSaveObject.setExtra_type("ECA");
                } else {
                    ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                }
                ((ECAProcessActivity) getActivity()).replaceTitleChooser();
            } else {
                if (isEca) {
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("ECA");
                } else {
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                }
                ((TeacherECAProcessActivity) getActivity()).replaceTitleClassSection();
            }
        } else {
            if (isEca) {
                ECAProcessActivity.examSaveObject.setExtra_type("ECA");
            } else {
                ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
            }
            ((ECAProcessActivity) getActivity()).replaceTitleChooser();
        }
    }

    @OnClick(R.id.layout_eca)
    public void ecaClick() {
        // Only acts when the choice changes, which keeps exactly one tick visible.
        if (isEca == false) {
            isEca = true;
            eca_tick.setVisibility(View.VISIBLE);
            portfolio_tick.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layout_portfolio)
    public void portfolioClick() {
        // Mirror of ecaClick for the Portfolio option.
        if (isEca == true) {
            isEca = false;
            eca_tick.setVisibility(View.GONE);
            portfolio_tick.setVisibility(View.VISIBLE);
        }
    }

}
