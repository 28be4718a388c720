package com.synevex.seizoensgroentenenfruit.presentation.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.util.TaskDescriptionHelper;

/**
 * Three-page tutorial shown in a ViewPager, with buttons to advance or to leave.
 */
public class TutorialActivity extends AppCompatActivity {
    /**
     * The adapter that will provide fragments for each of the sections.
     */
    private TutorialPagerAdapter pagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager viewPager;

    /**
     * Stops on the last page. With 3 pages, at index 2 the check 3 < 3 fails and nothing happens.
     */
    public void next(View view) {
        if (viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount())
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Closes the tutorial from any page, not only the last one.
     */
    public void nextEnd(View view) {
        TutorialActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TaskDescriptionHelper.setTaskDescription(this);
    }

    /**
     * A PagerAdapter for the different tutorial fragments.
     */
    private final class TutorialPagerAdapter extends FragmentPagerAdapter {
        TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Every position other than 0 or 1 gives the contact page, so raising the count above
            // 3 would repeat it.
            if (position == 0) {
                return WelcomeTutorialFragment.newInstance();
            } else if (position == 1) {
                return RecipesTutorialFragment.newInstance();
            } else {
                return ContactTutorialFragment.newInstance();
            }
        }

        @Override
        public final int getCount() {
            // Must match the pages returned above. next relies on this count to stop at the last
            // page.
            return 3;
        }
    }
}
