/*
 * Shows a feedback form with a topic spinner and a text box, and checks both when the send button
 * is tapped. setupViews fills the spinner from a fixed topic list whose first entry is a
 * placeholder. The spinner's listener copies the chosen topic into selected_topic, which
 * sendFeedback reads along with the text box. The first check that fails opens an OK dialog with a
 * prompt, and the back button finishes the activity.
 */
package com.jalvivio.schoolapp.feedback;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements FeedbackContractor.View {


    @BindView(R.id.sp_topics)
    Spinner sp_topics;

    @BindView(R.id.et_feedback)
    EditText et_feedback;


    /**
     * Positions in this list match spinner positions, and the selection listener relies on that.
     */
    List<String> topic_list = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Stays empty until the spinner reports a selection.
     */
    String selected_topic = "";

    @Override
    protected void activityCreated() {

        pageTitle("Feedback", true);
        setupViews();

    }

    private void setupViews() {

        // Clearing first stops the topics from doubling if setup runs again on the same instance.
        topic_list.clear();
        // sendFeedback compares against this exact text, so both places must change together.
        topic_list.add("Select a topic");
        topic_list.add("App Features");
        topic_list.add("Errors");
        topic_list.add("New features to be added");
        topic_list.add("Problem accessing in app");
        topic_list.add("Others");

        adapter = new ArrayAdapter<String>(FeedbackActivity.this, android.R.layout.simple_spinner_item, topic_list);
        sp_topics.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        sp_topics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes topic_list directly, for example i = 2 gives "Errors".
                selected_topic = topic_list.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @OnClick(R.id.btn_send)
    public void sendFeedback() {
        // The topic is checked first, so when both topic and text are missing only the topic
        // prompt appears.
        if (selected_topic.equals("Select a topic")) {
            new ClickableOkDialog("Please Select a topic", getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {

                }
            });
        } else if (et_feedback.getText().toString().length() == 0) {
            // Text made only of spaces has a length above zero and passes this check.
            new ClickableOkDialog("Enter your feedback", getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {

                }
            });
        }
    }


    @OnClick({R.id.img_back})
    @Override
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_feedback;
    }
}
