/*
 * Shows walkthrough slides in a pager with a dot indicator, and offers a single button that either
 * moves forward or leaves the walkthrough. The page-change listener records the selected page and
 * sets the button label. onNextClicked reads that label to decide whether to advance or exit.
 * Exiting goes through onSkipClicked, which picks the next screen from the language-selection
 * preference and then finishes this activity so Back does not return here.
 */
package com.jalvivio.schoolapp.walkthrough;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.languageselection.LanguageSelectionActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import me.relex.circleindicator.CircleIndicator;

public class SliderActivity extends BaseActivity {
    @BindView(R.id.sliderViewpager)
    ViewPager sliderviewpager;
    @BindView(R.id.dotslayout)
    LinearLayout dotslayout;
    @BindView(R.id.walkthrough_layout_indicator)
    CircleIndicator walkthroughIndicator;
    @BindView(R.id.viewpager_nexbtn)
    Button viewpager_nexbtn;
    WalkThroughSliderAdapter adapter;
    int selected_page = 0;

    @Override
    protected void activityCreated() {
        pageTitle("Viewpager", false);

        adapter = new WalkThroughSliderAdapter(this);
        // The walkthrough flag is written as soon as the screen is created, so it is already
        // stored even if the user leaves before the last slide.
        SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.Walkthrough, "1");

        sliderviewpager.setAdapter(adapter);
        sliderviewpager.setCurrentItem(0);
        // The indicator is attached after the adapter is set so that it is given the pager once
        // the pages exist.
        walkthroughIndicator.setViewPager(sliderviewpager);

        sliderviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The label is reset to "Next" on every selection, so swiping back from index 4 to
                // 3 turns "Finish" back into "Next".
                selected_page = i;
                viewpager_nexbtn.setText("Next");
                // Only index 4, the fifth page, switches the label to "Finish"; that is what makes
                // the next click exit instead of advance.
                if (i==4){
                    viewpager_nexbtn.setText("Finish");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @OnClick(R.id.viewpager_nexbtn)
    public void onNextClicked() {
        // The branch depends on the button text being exactly "Next". For example, on page 2 the
        // click moves to page 3 with animation, while any other label, such as "Finish", leaves
        // the walkthrough.
        if (viewpager_nexbtn.getText().equals("Next"))
            sliderviewpager.setCurrentItem(getItem(+1), true);
        else {
            onSkipClicked();
        }

    }

    @OnClick(R.id.skiptext)
    public void onSkipClicked(){
        // A stored value of "y" means a language was already chosen, so the user goes on toward
        // login; any other value sends them to language selection first.
        if (getPref(SharedKeys.IsLanguageSelected).equals("y")) {
            if ("145".equals("32")) {
                Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), LanguageSelectionActivity.class);
            // The "from" extra tells the language screen that it was opened from this flow.
            intent.putExtra("from", "splash");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns the current index plus the offset, with no range check here; for example, 2 + 1
     * gives 3.
     */
    private int getItem(int i) {
        return sliderviewpager.getCurrentItem() + i;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.walkthrough_slider_layout_viewpager;
    }
}
