/*
 * Lets a manager choose who receives a notice (a role, and for some roles a class section) and
 * passes those choices as intent extras to the next screen. On creation it shows a progress dialog
 * and asks the presenter for roles and class sections. The presenter answers through
 * onRolesResponse and onClassSectionListResponse, which fill the two spinners. The spinner
 * listeners keep the shared fields current_receiver, roleid, classid, sectionid and
 * current_class_section in step and refresh the explanation text through setDetail. The continue
 * button reads the same fields in forward() to pick between the publish screen and a recipient
 * picker.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.noticepublish.NoticePublishActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticeforparent.NoticeForParentSelectActivity;
import com.jalvivio.schoolapp.management.noticepublish.tspfornotice.TSPForNoticeActivity;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class NoticeReceiverSelectionActivity extends BaseActivity implements NoticeReceiverSelectionContractor.View{

    @BindView(R.id.createNoticetxt) TextView createNoticetxt;
    @BindView(R.id.spinner_audience) CustomSpinnerWithLabel spinner_audience;
    @BindView(R.id.spinner_class) CustomSpinnerWithLabel spinner_class;
    @BindView(R.id.tv_continue) TextView tv_continue;
    @BindView(R.id.tv_detail) TextView tv_detail;

    @BindView(R.id.appbar_layout) RelativeLayout appbar_layout;
    @BindView(R.id.img_back) ImageView img_back;


    NoticeReceiverSelectionPresenter presenter;
    /**
     * Labels for the class spinner: index 0 holds a placeholder, so entry i here matches
     * classSectionObjectList.get(i - 1).
     */
    List<String> classsection_list = new ArrayList<>();
    List<ClassSectionObject> classSectionObjectList = new ArrayList<>();
    /**
     * Kept parallel to audience_list: the same position in both lists refers to the same role, and
     * the audience listener relies on this when it reads both with one spinner position.
     */
    List<RoleObject> rolesObjects = new ArrayList<>();
    List<String> audience_list = new ArrayList<>();
    String current_receiver;
    /**
     * An empty current_class_section means no class section is chosen; forward() and setDetail
     * branch on its length, so it must never be null.
     */
    String current_class_section = "",roleid,classid = "",sectionid = "";
    /**
     * Counts failed role loads so onRolesResponseError can stop offering retries.
     */
    int error_count = 0;
    @Override
    protected void activityCreated() {
        pageTitle("",true);
        hideShadow();
        language();
        // The presenter must exist before requestForDatas, because that method calls
        // presenter.requestRolesList.
        presenter = new NoticeReceiverSelectionPresenter(this,getApplicationContext());
        requestForDatas();
        // Class sections are fetched up front; showClassSection asks again only if this list is
        // still empty when a class-scoped role is picked.
        presenter.requestClassSectionList();
        spinnerClicks();
        // The class spinner stays hidden until the audience listener sees Teacher, Parent or
        // Student.
        hideClassSection();

    }


    private void language(){
        // Any stored language other than "nepali" falls to the English branch. There,
        // createNoticetxt and tv_continue keep the text from the layout.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            createNoticetxt.setText(NepaliLanguage.createNotice);
            spinner_audience.setLabel(NepaliLanguage.whoWillRecieveNotice);
            spinner_class.setLabel(NepaliLanguage.classSelectionOptional);
            tv_continue.setText(NepaliLanguage.continue_);
        }else{
            spinner_class.setLabel("Class Section (Optional)");
            spinner_audience.setLabel("Who will receive notice?");
        }
    }

    public void requestForDatas(){
        appbar_layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
        img_back.setColorFilter(ContextCompat.getColor(getActivityContext(),R.color.white_color));
        // The dialog is dismissed in both onRolesResponse and onRolesResponseError, so every
        // outcome of the roles request closes it.
        CustomProgressDialog.showDialog("Setting up data...","Please wait",getActivityContext());

        presenter.requestRolesList();
    }


    @Override
    public int myLayout() {
        return R.layout.activity_notice_receiver_selection;
    }

    private void spinnerClicks() {
        spinner_audience.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Because the position indexes both audience_list and rolesObjects, the role name
                // and role id stay matched.
                current_receiver = audience_list.get(position);
                roleid = rolesObjects.get(position).getRoleid();
                if(current_receiver.equals("Teacher") || (current_receiver.equals("Parent")) || current_receiver.equals("Student")){
                    showClassSection();
                }else{
                    // For roles with no class scope, the class spinner goes back to its
                    // placeholder and the class fields are cleared, so a section picked under an
                    // earlier role is not forwarded.
                    hideClassSection();
                    spinner_class.spinner.setSelection(0);
                    classid = "";
                    sectionid = "";
                    current_class_section = "";
                }
                setDetail(current_receiver, current_class_section);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_class.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. For example, position 2 reads
                // classSectionObjectList.get(1), the second section the server returned.
                if(position != 0) {
                    current_class_section = classSectionObjectList.get(position-1).getClasssectionname();
                    classid = classSectionObjectList.get(position-1).getClassid();
                    sectionid = classSectionObjectList.get(position-1).getSectionid();
                }else{
                    classid = "";
                    sectionid = "";
                    current_class_section = "";
                }
                setDetail(current_receiver, current_class_section);
            }



            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.tv_continue)
    public void forward(){
        // With a class section chosen, Teacher opens TSPForNoticeActivity, while Student and
        // Parent both open NoticeForParentSelectActivity, each with the class and section. "All"
        // and any role not listed go straight to publishing.
        if(current_class_section.length() != 0) {
            switch (current_receiver){
                case "All" :
                    openPublishActivity();
                    break;
                case "Teacher" : openStudentParentSelector(TSPForNoticeActivity.class);
                    break;
                case "Student" : openStudentParentSelector(NoticeForParentSelectActivity.class);
                    break;
                case "Parent": openStudentParentSelector(NoticeForParentSelectActivity.class);
                    break;
                default : openPublishActivity();
            }
        }else{
            // Without a class section, every role goes to publishing; for "All", roleid is set to
            // the literal "All" first.
            if(current_receiver.equals("All")){
                roleid = "All";
            }
            openPublishActivity();
        }
    }

    public void openPublishActivity(){
        Intent intent = new Intent(getActivityContext(), NoticePublishActivity.class);
        intent.putExtra("roleid",roleid);
        intent.putExtra("rolename",current_receiver);
        intent.putExtra("classid",classid);
        intent.putExtra("sectionid",sectionid);
        // An empty idcollection tells the publish screen that this path picked no individual
        // recipients.
        intent.putExtra("idcollection","");
        startActivity(intent);
    }

    /**
     * Sends the class, section and role to the chosen picker screen, with no idcollection extra.
     */
    public void openStudentParentSelector(Class<?> calssname){
        Intent intent = new Intent(getActivityContext(),calssname);
        intent.putExtra("classid",classid);
        intent.putExtra("sectionid",sectionid);
        intent.putExtra("roleid",roleid);
        intent.putExtra("rolename",current_receiver);
        startActivity(intent);
    }


    public void hideClassSection(){
        spinner_class.setVisibility(View.GONE);
    }

    public void showClassSection(){
        spinner_class.setVisibility(View.VISIBLE);
        // Fetches again only when the list is empty, for example after an earlier error or an
        // empty response.
        if(classSectionObjectList.size() == 0) {
            presenter.requestClassSectionList();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }



    @Override
    public void onClassSectionListResponse(List<ClassSectionObject> list) {
        // Both lists are cleared before refilling so that repeated responses do not add
        // duplicates. The placeholder is then put back at index 0, which keeps the position - 1
        // mapping in the class listener correct.
        classSectionObjectList.clear();
        classsection_list.clear();
        classSectionObjectList.addAll(list);
        classsection_list.add("Select a class section");
        for(int a = 0; a < classSectionObjectList.size(); a++){
            classsection_list.add(classSectionObjectList.get(a).getClasssectionname());

        }


        spinner_class.setArrayList(classsection_list);
    }

    @Override
    public void onClassSectionListError(String message) {
        // Errors only show a snack bar and leave the class spinner as it was.
        CustomSnackBar.showSnackBar(spinner_audience,message);

    }
    @Override
    public void onRolesResponse(List<RoleObject> roles, List<String> rolenames) {
        CustomProgressDialog.dismissDialog();
        rolesObjects.clear();
        rolesObjects.addAll(roles);
        audience_list.clear();
        audience_list.addAll(rolenames);
        spinner_audience.setArrayList(audience_list);

    }

    /**
     * Worked trace: error_count starts at 0, and the first three failures raise it to 1, 2 and 3,
     * each showing a dialog whose OK button requests roles again. A fourth failure finds 3 and
     * shows the final dialog, whose OK button closes the screen.
     */
    @Override
    public void onRolesResponseError(String message) {
        CustomProgressDialog.dismissDialog();
        if(error_count != 3){
            error_count++;
            new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {
                    presenter.requestRolesList();
                }
            });
        }else{

            new ClickableOkDialog("There seems to be problem setting up your notice, Please try again later." , getActivityContext() ,new OkInterface() {
                @Override
                public void onOK() {
                    finish();
                }
            });
        }

    }

    /**
     * With no class section, each role gets an organisation-wide sentence, and role names not
     * listed are inserted into a general sentence. With a section, "All" keeps the
     * organisation-wide text and other roles name the section in bold. The default branch there
     * always uses the English sentence, whatever the language.
     */
    public void setDetail(String current_receiver ,String classsection){
        if(classsection.length() == 0){
            switch (current_receiver){
                case "All" :
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                        tv_detail.setText(NepaliLanguage.noticeSentToEveryoneRelatedToOrg);
                    }else{
                        tv_detail.setText("Notice will be sent to everyone associated with the organization.");
                    }
                    break;
                case "Teacher" :
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                        tv_detail.setText(NepaliLanguage.noticeSentToEveryTeacherRelatedToOrg);
                    }else{
                        tv_detail.setText("Notice will be sent to all teachers associated with the organization.");
                    }
                    break;
                case "Parent": if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_detail.setText(NepaliLanguage.noticeSentToEveryParentRelatedToOrg);
                }else{
                    tv_detail.setText("Notice will be sent to all parents associated with the organization.");
                }
                    break;
                case "Student": if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_detail.setText(NepaliLanguage.noticeSentToEveryStudentRelatedToOrg);
                }else{
                    tv_detail.setText("Notice will be sent to all students associated with the organization.");
                }
                    break;

                default: if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_detail.setText(current_receiver + " " + NepaliLanguage.sendNoticeToRelated);
                }else{
                    tv_detail.setText("Notice will be sent to all "+current_receiver+" associated with the organization.");
                }
            }
        }else{
            switch (current_receiver){
                case "All" :
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                        tv_detail.setText(NepaliLanguage.noticeSentToEveryoneRelatedToOrg);
                    }else{
                        tv_detail.setText("Notice will be sent to everyone associated with the organization.");
                    }
                    break;
                case "Teacher" :
                    if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                        setModifiedTextNepali(NepaliLanguage.noticeWillBeSentToAllTeachersOfGivenClass, classsection);
                    }else{
                        setModifiedText("Notice will be sent to all the teachers of class ", classsection);
                    }
                    break;
                case "Parent": if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    setModifiedTextNepali(NepaliLanguage.noticeWillBeSentToAllParentsOfGivenClass, classsection);
                }else{
                    setModifiedText("Notice will be sent to all the parents of class ", classsection);
                }
                    break;
                case "Student": if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    setModifiedTextNepali(NepaliLanguage.noticeWillBeSentToAllStudentsOfGivenClass, classsection);
                }else{
                    setModifiedText("Notice will be sent to all the students of class ", classsection);
                }
                    break;

                default: setModifiedText("Notice will be sent to all the "+current_receiver+" of class ", classsection);
            }
        }
    }

    // Shows text followed by boldText, with boldText in bold
    public void setModifiedText(String text , String boldText){
        // Worked example: for a text of length 10 and boldText "5 A", the bold span covers indexes
        // 10 to 13. With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span
        // is not bolded.
        String initialText = text + boldText;
        SpannableStringBuilder span = new SpannableStringBuilder(text+boldText);

        span.setSpan(new StyleSpan(Typeface.BOLD), text.length(), initialText.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_detail.setText(span);
    }

    /**
     * The Nepali order is: fixed prefix, bold class section, a space, then the message. The bold
     * range starts at prefix.length() and covers only boldText, so the prefix and the message stay
     * plain.
     */
    public void setModifiedTextNepali(String text , String boldText){
        String  prefix = "कक्षा " + " ";
        String  initialText = prefix + boldText + " "+ text;
        SpannableStringBuilder span = new SpannableStringBuilder(initialText);
        span.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), prefix.length() + boldText.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_detail.setText(span);
    }
}
