/*
 * Shows an all-staff attendance summary as a three-column grid for a date range, lets the user
 * change that range through a dialog backed by a separate date-picker screen, and starts an export
 * of the listed rows. Dates move in two stages: picks go into pending dialog fields, and only a
 * Set whose start is not after its end copies them into the applied range, updates the header
 * labels and requests data. Data and export requests go to the presenter, and its results come
 * back through the contract's View callbacks, which switch between loader, list and error view.
 * Row taps open the individual report with the applied range and the tapped row.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.individualreport.StaffIndividualAttendanceReportActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StaffAttendanceReportListActivity extends BaseActivity implements StaffAttendanceReportListContractor.View{

    StaffAttendanceReportListPresenter presenter;
    StaffAttendanceReportAdapter adapter;
    /**
     * Same list instance the adapter reads; it is only cleared and refilled in place, because
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<StaffAttendanceReportObject> mlist = new ArrayList<>();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;

    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    /**
     * Point at the text views of the most recently opened date-filter dialog so onActivityResult
     * can show a picked date there; they stay null until the dialog is first opened.
     */
    TextView tv_dialog_start, tv_dialog_end;

    /**
     * Applied range as raw picker strings; requests and the individual report receive these, while
     * the header labels show the readable form.
     */
    String CurrentStartDate = "", CurrentEndDate = "";
    /**
     * Pending picks inside the dialog, reset from the applied range on each open, so closing the
     * dialog without Set discards them.
     */
    String CurrentStartDialogDate = "", CurrentEndDialogDate = "";
    /**
     * Tells onActivityResult which dialog field a result with request code 100 belongs to, since
     * both pickers share that code.
     */
    Boolean isStartDate = false;


    @Override
    protected void activityCreated() {
        pageTitle("All Staff Report",true);
        presenter = new StaffAttendanceReportListPresenter(getActivityContext().getApplicationContext(),this);
        // setupViews runs before initializeDefaultDates so the adapter and its list exist before
        // any response callback uses them.
        setupViews();
        presenter.initializeDefaultDates();

        // A pull-to-refresh reloads the applied range unchanged.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    public void setupViews(){
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter = new StaffAttendanceReportAdapter(getActivityContext(),mlist,this);
        recyclerview.setAdapter(adapter);
    }

    /**
     * During a pull-to-refresh the swipe spinner already shows progress, so the list stays visible
     * and the centre loader stays hidden; otherwise the list is hidden behind the loader until a
     * response arrives.
     */
    public void requestData(){
        if(!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(CurrentStartDate,CurrentEndDate);
    }

    @OnClick(R.id.layout_date_filter)
    public void openDateFilter(){
        // A new dialog is built on each open, and its fields start from the applied range.
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_start_end_date_dialog);

        final TextView tv_start = dialog.findViewById(R.id.tv_start_date);
        final TextView tv_end = dialog.findViewById(R.id.tv_end_date);
        final Button btn_set = dialog.findViewById(R.id.btn_set_date);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        tv_dialog_start = tv_start;
        tv_dialog_end = tv_end;

        tv_start.setText(CurrentStartDate);
        tv_end.setText(CurrentEndDate);
        CurrentStartDialogDate = CurrentStartDate;
        CurrentEndDialogDate = CurrentEndDate;

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartDate = true;
                // The picked value comes back through onActivityResult, which writes it to the
                // field chosen by isStartDate.
                Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
                startActivityForResult(intent,100);
            }
        });

        tv_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartDate = false;
                Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
                startActivityForResult(intent,100);
            }
        });

        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = CurrentStartDialogDate;
                String endDate = CurrentEndDialogDate;

                // The dates are split into dash-separated numeric parts and compared in order,
                // first part most significant; parseInt only runs after the empty checks, so an
                // unset date never reaches it.
                String[] startSplit = startDate.split("-");
                String[] endSplit = endDate.split("-");

                if(CurrentStartDialogDate.length() > 0 && CurrentEndDialogDate.length() > 0) {
                    // For start 2076-05-10 and end 2076-04-20 the first parts tie, earlierYear is
                    // false and 5 <= 4 fails, so the order message shows; for 2075-12-30 to
                    // 2076-01-01 earlierYear is true and month and day are never compared. Equal
                    // dates pass.
                    if (Integer.parseInt(startSplit[0]) <= Integer.parseInt(endSplit[0])) {
                        // Month and day only matter when the earlier parts are equal.
                        boolean earlierYear = Integer.parseInt(startSplit[0]) < Integer.parseInt(endSplit[0]);
                        if (earlierYear || Integer.parseInt(startSplit[1]) <= Integer.parseInt(endSplit[1])) {
                            boolean earlierMonth = earlierYear || Integer.parseInt(startSplit[1]) < Integer.parseInt(endSplit[1]);
                            if (earlierMonth || Integer.parseInt(startSplit[2]) <= Integer.parseInt(endSplit[2])) {
                                // Only a valid range is applied and reloaded; on any message the
                                // dialog stays open so the user can pick again.
                                updateDialogDates();
                                dialog.dismiss();
                            } else {
                                new OkDialog("Starting date should be smaller than the ending date.", getActivityContext());
                            }
                        } else {
                            new OkDialog("Starting date should be smaller than the ending date.", getActivityContext());
                        }
                    } else {
                        new OkDialog("Starting date should be smaller than the ending date.", getActivityContext());
                    }
                }else{
                    new OkDialog("Please set your dates first.", getActivityContext());
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without Set leaves the applied range and the list untouched.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Copies the pending picks into the applied range, shows them in readable form in the header,
     * then reloads.
     */
    public void updateDialogDates(){
        CurrentStartDate = CurrentStartDialogDate;
        CurrentEndDate = CurrentEndDialogDate;
        tv_start_date.setText(DateRoundOff.convertToReadableNepali(CurrentStartDate));
        tv_end_date.setText(DateRoundOff.convertToReadableNepali(CurrentEndDate));

        requestData();
    }


    @Override
    public void onInitialDateResponse(String startDate, String endDate) {
        tv_start_date.setText(DateRoundOff.convertToReadableNepali(startDate));
        tv_end_date.setText(DateRoundOff.convertToReadableNepali(endDate));

        CurrentStartDate = startDate;
        CurrentEndDate = endDate;

        requestData();
    }

    @Override
    public void onDataResponse(List<StaffAttendanceReportObject> list) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String error, int code) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(code,error,true);
        // Rows from an earlier range no longer match the applied dates.
        mlist.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivityContext(), StaffIndividualAttendanceReportActivity.class);
        intent.putExtra("startdate",CurrentStartDate);
        intent.putExtra("enddate",CurrentEndDate);
        intent.putExtra("object",mlist.get(position));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (isStartDate) {
                    // Set the start date.
                    if(tv_dialog_start!=null) {
                        // The value is stored as well as shown, because Set reads the pending
                        // field, not the text view; the null check skips a result that arrives
                        // before any dialog was opened.
                        tv_dialog_start.setText(data.getStringExtra("date"));

                        CurrentStartDialogDate = data.getStringExtra("date");
                    }
                } else {
                    // Set the end date.
                    if(tv_dialog_end!=null) {
                        tv_dialog_end.setText(data.getStringExtra("date"));
                        CurrentEndDialogDate = data.getStringExtra("date");
                    }
                }
            }
        }
    }

    @OnClick(R.id.img_export)
    public void exportData(){
        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so a nonzero result for either
        // permission requests both, answered in onRequestPermissionsResult under code 100.
        if(ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0 || ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0){
            ActivityCompat.requestPermissions(getActivityContext(),new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
        }else{
            confirmExportDialog();
        }
    }

    public void confirmExportDialog(){
        // The dialog's own tv_start_date and tv_end_date shadow the activity fields, hence the
        // qualified StaffAttendanceReportListActivity.this reference when copying the header
        // labels.
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_export_staff_attendance);
        dialog.setCancelable(true);

        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tv_start_date = dialog.findViewById(R.id.tv_start_date);
        final TextView tv_end_date = dialog.findViewById(R.id.tv_end_date);
        CardView

                card_yes = dialog.findViewById(R.id.card_yes);

        tv_start_date.setText(StaffAttendanceReportListActivity.this.tv_start_date.getText().toString());
        tv_end_date.setText(StaffAttendanceReportListActivity.this.tv_end_date.getText().toString());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        card_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until onExportError or onExportSuccess dismisses
                // it.
                CustomProgressDialog.showDialog("Exporting attendance..","Please wait..",getActivityContext());
                dialog.dismiss();
                // The export receives the readable label text, not the raw applied dates, together
                // with whatever rows mlist holds now, which is none after an error response.
                presenter.exportData(tv_start_date.getText().toString(),tv_end_date.getText().toString(),mlist);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 100){
            // Both results, read and write, must be granted. On refusal, OK on the notice runs
            // exportData again, which asks once more.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                confirmExportDialog();
            }else{
                new ClickableOkDialog("You need to provide storage permission to export the file.", getActivityContext(), new OkInterface() {
                    @Override
                    public void onOK() {
                        exportData();
                    }
                });
            }
        }
    }

    @Override
    public void onExportError(final String error) {
        CustomProgressDialog.dismissDialog();
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new OkDialog(error,getActivityContext());
            }
        });
    }

    @Override
    public void onExportSuccess(String location) {
        CustomProgressDialog.dismissDialog();
        showSuccessExportDialog(location);
    }


    public void showSuccessExportDialog(String location){
        final Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_export_successful);

        TextView tv_filename = dialog.findViewById(R.id.tv_filename);
        TextView tv_location = dialog.findViewById(R.id.tv_location);
        CardView card_open_folder = dialog.findViewById(R.id.card_open_folder);
        CardView img_close = dialog.findViewById(R.id.img_close);

        // The shown file name is rebuilt from the header labels, so labels A and B give
        // StaffAttendanceReportA to B.csv; it does not come from location.
        String filename = "StaffAttendanceReport" + tv_start_date.getText().toString() + " to " + tv_end_date.getText().toString() + ".csv";
        tv_filename.setText(filename);
        tv_location.setText(location);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        card_open_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The folder opened is getFileLocation plus Smart School, independent of the
                // location text shown above.
                Uri uri = Uri.parse(new File(getFileLocation() + "/Smart School/").getAbsolutePath());
                intent.setDataAndType(uri, "resource/folder");
                startActivity(Intent.createChooser(intent, "Open folder"));
            }
        });
        dialog.show();
    }

    /**
     * Defaults to the primary external storage path. When DEVICE or MANUFACTURER contains
     * lowercase samsung, it probes two SD-card layouts, each by the presence of a myDirectory
     * subfolder, and returns the folder above that subfolder; for a root of /storage/emulated/0
     * the first probe is /storage/emulated/extSdCard/myDirectory, giving
     * /storage/emulated/extSdCard.
     */
    public static String getFileLocation(){
        String sExternalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        if(Build.DEVICE.contains("samsung") || Build.MANUFACTURER.contains("samsung")) {

            File sdCard = new File(Environment.getExternalStorageDirectory().getParent() + "/extSdCard" + "/myDirectory");

            if(sdCard.exists() && sdCard.isDirectory()){
                sExternalStorageDirectory =  Environment.getExternalStorageDirectory().getParent() + "/extSdCard";
            }
            else {
                // The second probe, under the primary root itself, runs only when the first one
                // fails; if both fail the default path is kept.
                sdCard = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/external_sd" + "/myDirectory");
                if(sdCard.exists() && sdCard.isDirectory()){
                    sExternalStorageDirectory =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/external_sd";
                }
            }

        }
        return sExternalStorageDirectory;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_staff_attendance_report_list;
    }
}
