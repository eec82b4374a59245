/*
 * Shows the teacher's own attendance records for a date range. On creation it builds the
 * presenter, sets up the list and pull-to-refresh, and asks for the initial range; the presenter
 * answers through onInitialDateResponse, which shows the dates and fetches records. The filter
 * dialog edits working copies of the range, filled from DatePickerActivity results. Only a valid
 * Set replaces the applied range and fetches again. Each response switches between the loader, the
 * list and the error view, and a separate card starts the location check before taking attendance.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SelfAttendanceFragment extends BaseFragment implements SelfAttendanceContractor.View {
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    SelfAttendancePresenter presenter;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    SelfAttendanceAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Range last applied and sent to the presenter, as dash-separated year-month-day strings. Both
     * stay empty until onInitialDateResponse fills them.
     */
    String CurrentStartDate = "";
    String CurrentEndDate = "";

    /**
     * Working copies edited while the filter dialog is open. They reach the applied range only
     * through updateDialogDates, so closing the dialog with the close icon discards them.
     */
    String CurrentStartDialogDate = "";
    String CurrentEndDialogDate = "";
    /**
     * Text views of the most recently opened dialog, kept so that onActivityResult can show a
     * picked date in them.
     */
    TextView tv_dialog_start, tv_dialog_end;
    /**
     * Tells onActivityResult which dialog field the next picker result belongs to, because both
     * pickers use request code 100.
     */
    Boolean isStartDate = false;

    /**
     * Shared with the adapter by reference. onResponseSuccess refills this same list instead of
     * replacing it, so the adapter sees the new rows.
     */
    List<SelfAttendanceObject> mlist = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_self_attendance;
    }

    @Override
    public void activityCreated() {
        presenter = new SelfAttendancePresenter(this, getActivity().getApplicationContext());
        setupViews();
        // The presenter and views must be ready before this call, because it calls straight back
        // into onInitialDateResponse, which updates the text views and starts a fetch.
        presenter.requestInitialInterval();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelfAttendanceAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loader is shown and the list hidden only for other fetches.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(CurrentStartDate, CurrentEndDate);
    }

    @OnClick(R.id.layout_date_filter)
    public void openDateFilter() {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_start_end_date_dialog);
        final TextView tv_start_date = dialog.findViewById(R.id.tv_start_date);
        final TextView tv_end_date = dialog.findViewById(R.id.tv_end_date);
        Button btn_set_date = dialog.findViewById(R.id.btn_set_date);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        tv_dialog_start = tv_start_date;
        tv_dialog_end = tv_end_date;

        tv_start_date.setText(CurrentStartDate);
        tv_end_date.setText(CurrentEndDate);

        // Seeds the working copies from the applied range, so a field the user does not touch
        // still passes the check on Set.
        CurrentStartDialogDate = CurrentStartDate;
        CurrentEndDialogDate = CurrentEndDate;

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStartDate = true;
                Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
                // The picked date comes back in onActivityResult as the "date" extra under request
                // code 100.
                startActivityForResult(intent, 100);
            }
        });
        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStartDate = false;
                Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        btn_set_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] previous = CurrentStartDialogDate.split("-");
                String[] current = CurrentEndDialogDate.split("-");

                // Both dates must be set first. The split arrays above are parsed only after this
                // check, so an empty date never reaches parseInt.
                if (CurrentStartDialogDate.length() > 0 && CurrentEndDialogDate.length() > 0) {
                    // yyyy-mm-dd folded into one number so whole dates compare in order
                    int start = Integer.parseInt(previous[0]) * 10000 + Integer.parseInt(previous[1]) * 100 + Integer.parseInt(previous[2]);
                    int end = Integer.parseInt(current[0]) * 10000 + Integer.parseInt(current[1]) * 100 + Integer.parseInt(current[2]);
                    // Example: a start with month 4, day 15 and an end in the same year with month
                    // 5, day 1 fold to y*10000+415 and y*10000+501, so this passes. Equal dates
                    // pass too.
                    if (start <= end) {
                        updateDialogDates();
                        dialog.dismiss();
                    } else {
                        // On either failure the dialog stays open, so the user can correct the
                        // dates.
                        new OkDialog("Starting date should be smaller than the ending date.", getActivityContext());
                    }
                } else {

                    new OkDialog("Please set your dates first.", getActivityContext());
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a different request code or a result that is not OK, leaves
        // both working dates unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String date = data.getStringExtra("date");
            if (isStartDate) {
                CurrentStartDialogDate = date;
                if (tv_dialog_start != null) {
                    tv_dialog_start.setText(CurrentStartDialogDate);
                }
            } else {
                CurrentEndDialogDate = date;
                if (tv_dialog_end != null) {
                    tv_dialog_end.setText(CurrentEndDialogDate);
                }
            }
        }
    }

    @Override
    public void onInitialDateResponse(String lowerDate, String upperDate) {
        CurrentEndDate = upperDate;
        CurrentStartDate = lowerDate;

        updateDates();
    }

    @Override
    public void onErrorResponse(int icon, String message) {
        // Stops both spinners and hides the list. Tapping the error view retries with the
        // currently applied range.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(icon, message, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    @Override
    public void onResponseSuccess(List<SelfAttendanceObject> body) {
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        // Clears and refills the list the adapter holds, then notifies it, so rows from an earlier
        // range do not remain.
        mlist.clear();
        mlist.addAll(body);
        adapter.notifyDataSetChanged();
    }


    /**
     * Shows the applied range in readable form and fetches records for it. It runs when the
     * initial range arrives.
     */
    public void updateDates() {
        tv_start_date.setText(DateRoundOff.convertToReadableNepali(CurrentStartDate));
        tv_end_date.setText(DateRoundOff.convertToReadableNepali(CurrentEndDate));
        requestData();
    }

    /**
     * Commits the dialog's working dates as the applied range, then shows them and fetches, the
     * same way updateDates does.
     */
    public void updateDialogDates() {
        CurrentStartDate = CurrentStartDialogDate;
        CurrentEndDate = CurrentEndDialogDate;
        tv_start_date.setText(DateRoundOff.convertToReadableNepali(CurrentStartDate));
        tv_end_date.setText(DateRoundOff.convertToReadableNepali(CurrentEndDate));
        requestData();
    }

    @OnClick(R.id.card_take_attendance)
    public void takeMyAttendance() {
        // If the GPS provider is off, opens the screen for turning location on and passes a caller
        // extra. Otherwise it goes straight to the school location finder.
        LocationManager manager = (LocationManager) getActivityContext().getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent dialogIntent = new Intent(getActivityContext(), TurnOnLocationActivity.class);
            dialogIntent.putExtra("caller", TurnOnLocationActivity.teacher_my_attendance);
            startActivity(dialogIntent);
        } else {
            startActivity(new Intent(getActivityContext(), SchoolLocationFinderActivity.class));
        }

    }
}
