/*
 * Fills one greeting card in a RecyclerView with a hello or birthday line for the current user and
 * a daily quote. setUpViews must run after construction because it creates the presenter that
 * loadQuotations uses. It then picks a name from shared preferences by user type, sets the
 * greeting and starts the quote request. The presenter's callbacks, onDataResponse and
 * onResponseFailure, each only replace the quote text.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsPresenter;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.Calendar;

public class ParentHomeGreetingsView extends RecyclerView.ViewHolder implements ParentHomeGreetingContractor.View {

    @BindView(R.id.dynamic_time)
    TextView dynamic_time;

    @BindView(R.id.hellouser)
    TextView hellouser;

    @BindView(R.id.tv_quote)
    TextView tv_quote;
    String greetings;
    SpecialEventsPresenter eventspresenter;
    ParentHomeGreetingPresenter presenter;
    String name;

    public ParentHomeGreetingsView(@NonNull View itemView) {
        super(itemView);
        // Binding must happen before any bound TextView is touched; the date set next is hidden
        // again by setUpViews.
        ButterKnife.bind(this, itemView);
        dynamic_time.setText(DateRoundOff.getReadableTodayNepaliDate());
    }

    public void setUpViews(Activity activity) {
        // The presenter keeps this context until its callback runs.
        presenter = new ParentHomeGreetingPresenter(this, activity.getApplicationContext());
        dynamic_time.setVisibility(View.GONE);
        // The stored user type decides whose name to greet: "p" and "c" use the student's name,
        // while "t", "s" and any other value, including an unset one, join the first and last name
        // with a space.
        switch (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "")) {
            case "t":
                name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LastName, "");
                break;
            case "p":
                name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Studentname, "");
                break;
            case "c":
                name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Studentname, "");
                break;
            case "s":
                name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LastName, "");
                break;
            default:
                name = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LastName, "");
                break;
        }
        // BirthdayChecker decides from the activity whether the plain hello becomes a birthday
        // wish.
        if (BirthdayChecker.isBirthday(activity)) {
            hellouser.setText("Happy Birthday, " + name);
        } else {
            hellouser.setText("Hello, " + name);
        }
        loadQuotations();
    }

    public void loadQuotations() {
        // The placeholder stays until a callback replaces it; calling this before setUpViews fails
        // because presenter is still null.
        tv_quote.setText("\"" + "Today's quote is loading.." + "\"");
        presenter.requestData();
    }

    private String getGreetings(String name) {
        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 0 && timeOfDay < 12) {
            greetings = "Good morning, \n" + name;
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            greetings = "Good Afternoon, \n" + name;
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            greetings = "Good Evening, \n" + name;
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            greetings = "Good Night, \n" + name;
        }
        return greetings;
    }

    @Override
    public void onDataResponse(QuotationObject object) {
        Log.d("We were here", "quote333: ");
        tv_quote.setText("\"" + object.getQuotation() + "\"");
    }

    @Override
    public void onResponseFailure(String message) {
        // The message is not shown, so every failure, including an empty quote list, leads to this
        // fixed quote.
        tv_quote.setText("\"Think the best do the best and you will be the best of the best.\"");

    }

}
