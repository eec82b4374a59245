/*
 * Drives the staff attendance report screen end to end under Robolectric, against the test server,
 * as a signed-in management user. open() loads the default range and checks its request, and
 * pickRange() works the date-range dialog. openBhadraWithStorage() and exportedRows() build on
 * both to load Bhadra 2081 and read the exported CSV back. The tests cover the per-staff totals,
 * the export, one staff member's day-by-day report, an empty range replacing a full one, a
 * reversed range, and a refused storage permission.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.ManagementTestCase;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.individualreport.StaffIndividualAttendanceReportActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaffAttendanceReportTest extends ManagementTestCase {

    /**
     * Signs in and starts the screen, which loads from the first day of the current month. With no
     * school day recorded yet, it ends on the error view, so callers start from an empty list.
     */
    private StaffAttendanceReportListActivity open() {
        signInManagement();
        StaffAttendanceReportListActivity a = Robolectric.buildActivity(StaffAttendanceReportListActivity.class, new Intent()).setup().get();
        CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // this month has no school day yet
        assertEquals("Attendance records not found for these dates.", error.message.getText().toString());
        // The first summary request must start on day 01 of today's month. If today were
        // 2081-05-17, substring(0, 8) keeps "2081-05-" and the expected fromdate is "2081-05-01".
        assertEquals(com.jalvivio.schoolapp.utils.DateRoundOff.getTodayNepaliDate().substring(0, 8) + "01", server.requests("allattendancesummary").get(0).field("fromdate"));
        return a;
    }

    /** Opens the range dialog and picks both dates as a user does; returns the dialog. */
    private static Dialog pickRange(StaffAttendanceReportListActivity a, int startDay, int endDay) {
        a.findViewById(R.id.layout_date_filter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_start_date).performClick();
        // Both dates fall in month 5 of 2081, so a call with startDay 10 and endDay 1 gives a
        // reversed range.
        pickDate(a, 2081, 5, startDay);
        dialog.findViewById(R.id.tv_end_date).performClick();
        pickDate(a, 2081, 5, endDay);
        dialog.findViewById(R.id.btn_set_date).performClick();
        waitFor(() -> true);
        return dialog;
    }

    /** With storage allowed, the report of the whole of Bhadra 2081 (eight staff rows). */
    private StaffAttendanceReportListActivity openBhadraWithStorage() {
        // Storage is granted before the screen opens so that the exports below can write their
        // file. Without the grant, the export goes through the permission request tested last.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffAttendanceReportListActivity a = open();
        pickRange(a, 1, 31);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Eight rows means the Bhadra summary has replaced the empty first load. The index-based
        // checks below depend on this row order.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 8);
        return a;
    }

    /** Exports through the screen's own button and confirmation; the lines of the written file. */
    private static List<String> exportedRows(StaffAttendanceReportListActivity a) throws Exception {
        a.findViewById(R.id.img_export).performClick();
        // card_yes answers the confirmation dialog that the export button shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_yes).performClick();
        // The dialog that follows shows the written file's path in tv_location. The wait holds
        // until that text is non-empty, and the path is then read back as UTF-8 lines.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_location) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_location)).length() > 0);
        File csv = new File(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_location)).getText().toString());
        return Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void rangeReportExportsAndOpensAStaffMember() throws Exception {
        StaffAttendanceReportListActivity a = openBhadraWithStorage();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Row 3 is checked by its texts: entry 0 is the name, and entries 1 and 2 are the present
        // and absent lines.
        List<String> kamala = texts(list.getChildAt(3));
        assertEquals("Kamala Devi Joshi", kamala.get(0));
        assertEquals("Present days: 5", kamala.get(1));
        assertEquals("Absent days: 1", kamala.get(2));

        List<String> rows = exportedRows(a);
        assertEquals(10, rows.size());
        assertEquals("\"Staff Name\",\"Present Days\",\"Absent Days\",\"Leave Days\"", rows.get(1));
        assertEquals("\"Kamala Devi Joshi\",\"5\",\"1\",\"0\"", rows.get(5));
        assertEquals("\"Laxmi Maharjan\",\"0\",\"6\",\"0\"", rows.get(8));

        // Tapping row 3's card starts the individual report. The started intent is then built into
        // a real activity so its load can be checked.
        list.getChildAt(3).findViewById(R.id.card_row).performClick();
        Intent opened = nextStarted(a);
        StaffIndividualAttendanceReportActivity s = Robolectric.buildActivity(StaffIndividualAttendanceReportActivity.class, opened).setup().get();
        RecyclerView days = s.findViewById(R.id.recyclerview);
        // Five day rows match the five present days shown in the list.
        waitFor(() -> days.getVisibility() == View.VISIBLE && days.getChildCount() == 5);
        assertEquals("Kamala Devi Joshi", ((TextView) s.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5", ((TextView) s.findViewById(R.id.tv_present_count)).getText().toString());
        // The individual request carries this member's staff id, 4, and ends on the end of the
        // range picked earlier, 2081-05-31.
        assertEquals("4", server.requests("myattendancerecord").get(0).field("staffid"));
        assertEquals("2081-05-31", server.requests("myattendancerecord").get(0).field("todate"));
    }

    @Test
    public void anEmptyNewRangeExportsNoRowsOfTheOldOne() throws Exception {
        // The eight Bhadra rows are loaded first, so a stale export would still contain them.
        StaffAttendanceReportListActivity a = openBhadraWithStorage();
        pickRange(a, 20, 25); // no school day in this range
        CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        List<String> rows = exportedRows(a);
        assertTrue(rows.get(0), rows.get(0).contains(com.jalvivio.schoolapp.utils.DateRoundOff.convertToReadableNepali("2081-05-20")));
        assertEquals(2, rows.size()); // the range title and the header only
    }

    @Test
    public void startAfterEndIsRefusedAndKeepsTheRange() {
        StaffAttendanceReportListActivity a = open();
        // Start 10 and end 1 of the same month make a reversed range.
        Dialog dialog = pickRange(a, 10, 1);
        assertEquals("Starting date should be smaller than the ending date.", dialogMessage());
        assertTrue(dialog.isShowing());
        // Only the request from open() exists, so the refused range sent nothing.
        assertEquals(1, server.requests("allattendancesummary").size());
    }

    @Test
    public void refusedStoragePermissionIsExplained() {
        StaffAttendanceReportListActivity a = open();
        // Without a grant, the export click leads to a permission request. Its result is fed in by
        // hand with request code 100 and both storage permissions denied.
        a.findViewById(R.id.img_export).performClick();
        a.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("You need to provide storage permission to export the file.", dialogMessage());
    }
}
