/*
 * Loads a staff attendance summary for a date range and writes a given list of summary rows to a
 * CSV file. initializeDefaultDates builds a range from the first of the current Nepali month to
 * today and passes it to the view. requestData fetches summaries for a range and sends the result
 * to the view's data callback or its error callback. exportData writes the rows on a background
 * task and then reports the file path. The presenter keeps the context and view it was built with,
 * and a field that carries the last export path from the background step to the result step.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StaffAttendanceReportListPresenter implements StaffAttendanceReportListContractor.Presenter{

    Context activity;
    StaffAttendanceReportListContractor.View view;

    public StaffAttendanceReportListPresenter(Context context, StaffAttendanceReportListContractor.View view){
        this.activity=context;
        this.view=view;
    }

    @Override
    public void initializeDefaultDates() {
        // Splits today's Nepali date on dashes, keeps the first two parts and replaces the third
        // with "01". A date of the form A-B-C gives a start of A-B-01 and an end of A-B-C.
        String nepalidate= DateRoundOff.getTodayNepaliDate();
        String[] splitnepalidate =nepalidate.split("-");
        String startdate=splitnepalidate[0]+"-"+splitnepalidate[1]+"-"+"01";
        view.onInitialDateResponse(startdate,nepalidate);
    }

    @Override
    public void requestData(String startdate, String enddate) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService()
                .allattendancesummary(startdate,enddate))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        ResponseClass.StaffAttendanceReportResponse obj = AppController
                                .get(activity).getGson()
                                .fromJson(jsonObject.toString(), ResponseClass.StaffAttendanceReportResponse.class);
                        // An empty list is shown as an error with the attendance icon, not as an
                        // empty data screen.
                        if (obj.getResponse().size()>0){
                            view.onDataResponse(obj.getResponse());
                        }else {
                            view.onErrorResponse("Attendance records not found",R.drawable.ic_self_attendance);
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String errorContext, int errorCode, int errorImage) {
                        // Request failures pass straight through with the message and image chosen
                        // by the request layer.
                        view.onErrorResponse(errorMessage,errorImage);
                    }
                });
    }

    /**
     * Written on the background thread and read in onPostExecute; it holds the path of the most
     * recent export.
     */
    String new_filename;

    @Override
    public void exportData(String startdate, String enddate, List<StaffAttendanceReportObject> mlist) {



        new AsyncTask(){

            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    // Any exception while building or writing the file is caught below, so the
                    // task returns null and onPostExecute reports nothing.
                    new_filename=exportProcess(startdate,enddate,mlist);
                    return new_filename;
                }catch (Exception e){
                    Log.d("checker", "doInBackground: "+e.getLocalizedMessage());
                    view.onExportError("We are unable to export the data.\nPlease try again.");
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Null means the export failed in doInBackground, which has already sent the error
                // to the view.
                if (o != null) {
                    view.onExportSuccess(new_filename);
                }
            }
        }.execute();
    }

    /**
     * Writes a title row with the range, then a header row, then one row per list entry with the
     * name and the present, absent and leave counts, in list order. Returns the full file path. An
     * empty list still produces the two leading rows.
     */
    public String exportProcess(String startdate, String enddate, List<StaffAttendanceReportObject> mlist)throws IOException{
        String filename=getFilename(startdate,enddate);
        CSVWriter writer = new CSVWriter(new FileWriter(filename));
        List<String[]> data = new ArrayList<>();
        data.add(new String[] {"Report for Attendance from ",startdate+" to "+enddate});
        data.add(new String[] {"Staff Name", "Present Days", "Absent Days","Leave Days"});
        for (int i=0;i<mlist.size();i++) {
            data.add(new String[] {mlist.get(i).getProfilename(),mlist.get(i).getTotalpresentdays(), mlist.get(i).getTotalabsentdays(),mlist.get(i).getTotalleavedays()});
        }
        writer.writeAll(data); // data is adding to csv
        writer.close();
        return filename;
    }

    private String getFilename(String startdate,String enddate) {
        // Files go into a "Smart School" folder at the root of external storage, which is created
        // if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(), "Smart School");
        if (!file.exists()) {
            file.mkdir();
        }
        // The dates are inserted as given, so exporting the same range again writes to the same
        // file name.
        String file_name = file.getAbsolutePath() + "/StaffAttendanceReport"+startdate+" to "+enddate+".csv";
        return file_name;
    }
}
