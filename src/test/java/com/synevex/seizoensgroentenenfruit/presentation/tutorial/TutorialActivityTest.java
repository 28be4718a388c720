/*
 * Walks the tutorial pager with the next button, checking which page text is visible at each step,
 * then checks that the end button finishes the screen.
 */
package com.synevex.seizoensgroentenenfruit.presentation.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synevex.seizoensgroentenenfruit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    @Test
    public void nextMovesThroughThreePagesAndStopsAtTheLastTheOtherButtonCloses() {
        TutorialActivity activity = Robolectric.setupActivity(TutorialActivity.class);
        ViewGroup pager = activity.findViewById(R.id.container);
        View next = activity.findViewById(R.id.nextButton);

        // Contact is listed twice because the fourth check follows a press of next on the third
        // and last page, and the pager must stay there.
        int[] pages = {R.string.tutorial_welcome, R.string.tutorial_recipes, R.string.tutorial_contact, R.string.tutorial_contact};
        for (int i = 0; i < pages.length; i++) {
            // Idling the main looper lets the pager finish its page change before the visible text
            // is read.
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(pages[i]), shownText(pager));
            next.performClick();
        }
        activity.findViewById(R.id.endButton).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The text of the one page that the pager shows. */
    private static String shownText(ViewGroup pager) {
        String shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) {
                // Only one page may be visible at a time; a second visible page fails here.
                assertEquals(null, shown);
                shown = ((TextView) ((ViewGroup) page).getChildAt(0)).getText().toString();
            }
        }
        return shown;
    }
}
