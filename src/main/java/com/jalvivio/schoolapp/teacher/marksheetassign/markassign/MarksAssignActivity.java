/*
 * Loads one exam's student list for a class and lets a teacher step through the students to enter
 * marks, then passes the list on to MarksReportActivity. activityCreated builds the presenter,
 * wires a ViewPager and a horizontal RecyclerView strip over the same studentLists instance, and
 * asks the presenter for data. The presenter answers through onSucessResponse or onErrorResponse.
 * The pager and strip stay in step through updateRecyclerViewPosition, which moves the selected
 * flag within the list and updates current_pos. Full and pass marks are stored in static fields.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview.MarksAssignAdapterBelow;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.FixedSpeedScroller;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MarksAssignActivity extends BaseActivity implements MarksAssignContractor.View
{

    String exam_id;
    /**
     * The only list instance, held by both adapters; it is refilled in place and never reassigned,
     * so the adapters always see the current data.
     */
    List<StudentList> studentLists = new ArrayList<>();
    MarksAssignAdapterBelow badapter;
    /**
     * Index of the student selected in the strip and pager. It starts at 0, which is why a
     * successful load marks entry 0 as selected and seen.
     */
    int current_pos = 0;
    @BindView(R.id.recyclerviewbelow)
    RecyclerView recyclerViewbelow;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    MarksAssignPresenter presenter;
    @BindView(R.id.tv_tfm)
    TextView tv_tfm;
    @BindView(R.id.tv_tpm)
    TextView tv_tpm;
    @BindView(R.id.tv_pfm)
    TextView tv_pfm;
    @BindView(R.id.tv_ppm)
    TextView tv_ppm;
    /**
     * Static, so the last loaded values stay readable through the class itself; each successful
     * load overwrites the theory values.
     */
    public static String theory_fm, theory_pm, practical_fm, practical_pm;
    /**
     * True only when the last loaded exam came with practical full marks.
     */
    public static boolean isPractical;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_grade_name)
    TextView tv_grade_name;

    @BindView(R.id.tv_save)
    TextView save;
    @BindView(R.id.tv_counter)
    TextView tv_counter;

    MarksAssignViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    String class_id, subject_id, section_id;
    String exam_name;
    @BindView(R.id.card_save)
    CardView card_save;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.layout_counter)
    RelativeLayout layout_counter;
    /**
     * Class, section and subject received under "classobject"; it supplies the request ids and is
     * forwarded unchanged to the report screen.
     */
    ClassSubjectObject obj;


    @Override
    protected void activityCreated()
    {
        pageTitle(getIntent().getStringExtra("exam_name"), true);
        hideShadow();
        // The presenter must exist before setupViews runs, because both adapters are given this
        // reference when they are created there.
        presenter = new MarksAssignPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();

    }

    private void requestData()
    {
        // Shows only the loader while the request runs. This method is also the retry path from
        // the error view, so it hides that view again.
        card_save.setVisibility(View.GONE);
        layout_counter.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        recyclerViewbelow.setVisibility(View.GONE);
        // Depends on setupViews having filled the ids and obj first; otherwise obj is null here.
        presenter.requestStudentList(class_id, subject_id, section_id, exam_id, obj.getIsoptional());
    }

    private void setupViews()
    {
        exam_id = getIntent().getStringExtra("exam_id");
        txt_title.setText(getIntent().getStringExtra("exam_name"));
        obj = (ClassSubjectObject) getIntent().getSerializableExtra("classobject");

        tv_subjectname.setText(obj.getSubjectname());
        // The section is optional. With class "5" and section "A" the line reads "Grade: 5(A)";
        // without a section it reads "Grade: 5".
        if (obj.getSectionname() != null)
        {
            tv_grade_name.setText("Grade: " + obj.getClassname() + "(" + obj.getSectionname() + ")");
        } else
        {
            tv_grade_name.setText("Grade: " + obj.getClassname());
        }
        class_id = obj.getClassid();
        subject_id = obj.getSubjectid();
        section_id = obj.getSectionid();
        viewPagerAdapter = new MarksAssignViewPagerAdapter(studentLists, getActivityContext(), presenter);
        viewpager.setAdapter(viewPagerAdapter);

        // Swap in a custom scroller to control the page change speed
        try
        {
            // mScroller is a private field of ViewPager, reached by reflection. If the field is
            // missing or can't be set, the exception is swallowed and the pager keeps its own
            // scroller.
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            AccelerateInterpolator sInterpolator = new AccelerateInterpolator();
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext(), sInterpolator);
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e)
        {
        } catch (IllegalArgumentException e)
        {
        } catch (IllegalAccessException e)
        {
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Positions are zero-based, so selecting page 0 of 12 shows "1 / 12".
                tv_counter.setText((position + 1) + " / " + studentLists.size());
                // Keeps the strip in step whether the page changed by swipe or by setCurrentItem.
                updateRecyclerViewPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewbelow.setLayoutManager(layoutManager);
        // The presenter handed to this adapter forwards onBelowItemClick and moveToNextPage back
        // to this activity.
        badapter = new MarksAssignAdapterBelow(getActivityContext(), studentLists, presenter);
        recyclerViewbelow.setAdapter(badapter);



    }

    @Override
    public int myLayout()
    {
        return R.layout.activity_marks_assign1;
    }

    @Override
    public Activity getActivityContext()
    {
        return this;
    }

    @Override
    public void onSucessResponse(List<StudentList> studentLists, Exambasics exambasics)
    {
        card_save.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        viewpager.setVisibility(View.VISIBLE);
        recyclerViewbelow.setVisibility(View.VISIBLE);
        layout_counter.setVisibility(View.VISIBLE);
        setupFullAndPassMarks(exambasics);

        // Uses clear and addAll rather than reassignment, so both adapters, which hold this same
        // list, see the new students.
        this.studentLists.clear();
        this.studentLists.addAll(studentLists);
        this.studentLists.get(current_pos).setRecyclerViewSelected(true);
        this.studentLists.get(current_pos).setSeen(true);
        viewPagerAdapter.notifyDataSetChanged();

        // Resets the counter to the first page, which matches the pager's starting position.
        tv_counter.setText("1 / " + this.studentLists.size());

    }

    /**
     * Theory marks are always shown. The practical rows are filled, and isPractical set to true,
     * only when the exam has practical full marks.
     */
    private void setupFullAndPassMarks(Exambasics exambasics)
    {
        theory_fm = exambasics.getTfullmarks();
        theory_pm = exambasics.getTpassmarks();
        setModifiedText("Theory F.M : ", theory_fm,tv_tfm );
        setModifiedText("Theory P.M : ", theory_pm,tv_tpm);
        if (exambasics.getPfullmarks() != null)
        {
            practical_fm = exambasics.getPfullmarks();
            practical_pm = exambasics.getPpassmarks();
            setModifiedText("Practical F.M : ", practical_fm,tv_pfm);
            setModifiedText("Practical P.M : ", practical_pm,tv_ppm);
            isPractical = true;
        }
        else
        {
            isPractical = false;
        }
    }

    /**
     * Bolds only the value part. For "Theory F.M : " (13 characters) followed by "100", the span
     * covers characters 13 to 16. SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted later at either
     * edge from taking the bold style.
     */
    public void setModifiedText(String text1, String text2,TextView tv)
    {
        String fullString = text1 + text2;
        SpannableStringBuilder str = new SpannableStringBuilder(text1 + text2);
        str.setSpan(new StyleSpan(Typeface.BOLD), text1.length(), fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(str);
    }

    @Override
    public void onBelowItemClick(int position)
    {
        updateRecyclerViewPosition(position);
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onErrorResponse(String message, int icon)
    {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(icon, message, true);
        // Tapping the error view reruns the whole load through requestData.
        error_view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                requestData();
            }
        });
    }

    @Override
    public void moveToNextPage(int current_pos)
    {
        if (studentLists.size() != current_pos)
        {
            viewpager.setCurrentItem(current_pos, true);
        }
    }

    /**
     * Order matters: the old entry is deselected before the new one is selected, so when
     * new_position equals current_pos the entry ends up selected, not cleared. Example: moving
     * from 2 to 5 clears entry 2, marks entry 5 seen and selected, and scrolls the strip to 5.
     */
    public void updateRecyclerViewPosition(int new_position)
    {
        this.studentLists.get(current_pos).setRecyclerViewSelected(false);
        this.studentLists.get(new_position).setSeen(true);
        this.studentLists.get(new_position).setRecyclerViewSelected(true);
        current_pos = new_position;
        badapter.notifyDataSetChanged();
        recyclerViewbelow.smoothScrollToPosition(current_pos);

    }

    @OnClick(R.id.toolbar_img_back)
    @Override
    public void goBack()
    {
        CustomYesNoDialog customYesNoDialog = new CustomYesNoDialog(getActivityContext(), "Are you sure you want to go back? \n All progress will be lost.", new OnDialogSelect()
        {
            @Override
            public void onYes()
            {
                finish();
            }

            @Override
            public void onNo()
            {

            }
        });
    }

    @OnClick(R.id.card_save)
    public void showNumberPicker()
    {
        CustomProgressDialog.showDialog("Preparing result please wait..", "Loading", getActivityContext());
        Intent intent = new Intent(getActivityContext(), MarksReportActivity.class);
        intent.putExtra("list", (Serializable) studentLists);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("exam_name", getIntent().getStringExtra("exam_name"));
        intent.putExtra("classobject", obj);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is dismissed whatever the result. Only RESULT_OK for request 101 also closes
        // this screen; any other result leaves it open with its list intact.
        CustomProgressDialog.dismissDialog();
        if (resultCode == RESULT_OK && requestCode == 101)
        {
            finish();
        }

    }
}
