/*
 * Shows the parent's appointment list screen: it sets a page title in Nepali or English from the
 * stored language setting and opens the appointment creation screen when the create-new layout is
 * clicked.
 */
package com.jalvivio.schoolapp.parent.appointment.appointmentlist;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.appointment.createappointment.CreateParentAppointmentActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class AppointmentParentListActivity extends BaseActivity {
    @Override
    protected void activityCreated() {
        // Any stored value other than exactly "nepali" falls back to the English title, including
        // the empty default used when nothing is stored.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali"))
            pageTitle(NepaliLanguage.appointmentList, true);
        else pageTitle("Appointment List", true);
    }

    @OnClick(R.id.layout_create_new)
    public void createNewAppointment() {
        startActivity(new Intent(getActivityContext(), CreateParentAppointmentActivity.class));
    }

    @Override
    public int myLayout() {
        return R.layout.activity_parent_appointment_list;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
