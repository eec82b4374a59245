package com.jalvivio.schoolapp.teacher.teacherwork;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** Helpers of the teacher homework, marks and ledger tests: the signed-in teacher, a fragment host, dialogs. */
public abstract class TeacherWorkTestCase extends AppTestCase {

    /** A plain host for the screens that are fragments. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout f = new FrameLayout(this);
            f.setId(R.id.container);
            setContentView(f);
        }
    }


    /** Teacher Sunita Karki (staff 2): English in Five A (class teacher) and Five B, Six A, Seven A. */
    protected void signInTeacher() {
        signIn("106", "t");
        pref(SharedKeys.BatchId, "1");
        pref(SharedKeys.StaffID, "2");
    }

    protected Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        return host;
    }

    /** Adds a homework row as the server keeps them. */
    protected JsonObject homework(String classid, String sectionid, String subjectid, String date, String deadline) {
        JsonObject hw = new JsonObject();
        hw.addProperty("homeworkdetailid", server.db().nextId("homeworks", "homeworkdetailid"));
        hw.addProperty("batchid", "1");
        hw.addProperty("classid", classid);
        hw.addProperty("sectionid", sectionid);
        hw.addProperty("subjectid", subjectid);
        hw.addProperty("staffid", "2");
        hw.addProperty("homeworkdate", date);
        hw.addProperty("homeworksubmissiondate", deadline);
        hw.addProperty("homeworkdetail", "Write an essay on your village.");
        hw.addProperty("remarks", "Neat handwriting");
        return server.db().insert("homeworks", "homeworkmasterid", hw);
    }

    /** The text of the dialog on top (dialog_ok's message). */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "";
        TextView msg = d.findViewById(R.id.tv_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    protected static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Every text shown under the view, joined by "|". */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    protected static int count(JsonArray a) {
        return a == null ? 0 : a.size();
    }
}
