/*
 * Checks the sort screen reached from MainActivity's sort menu item. It opens on the stored order.
 * Saving a different order stores it and re-sorts both tabs alphabetically before the screen
 * closes, while saving the order already stored finishes at once.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import static com.synevex.seizoensgroentenenfruit.presentation.Screens.menu;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.names;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.nextStarted;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.startMain;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;

import com.synevex.seizoensgroentenenfruit.Await;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortWrapperActivityTest {
    @Test
    public void savingAnotherOrderStoresItAndRefreshesTheListsSavingTheSameOnlyCloses() {
        MainActivity main = startMain();
        main.onOptionsItemSelected(menu(main).findItem(R.id.action_sort));
        Intent intent = nextStarted();
        assertEquals(SortWrapperActivity.class.getName(), intent.getComponent().getClassName());

        SortWrapperActivity sort = Robolectric.buildActivity(SortWrapperActivity.class, intent).setup().get();
        RadioGroup orders = sort.findViewById(R.id.sortOrderRadioGroup);
        // The stored order is shown only after a wait; at the start it is the season order.
        Await.until(() -> orders.getCheckedRadioButtonId() == R.id.seasonRadioButton);
        sort.findViewById(R.id.AlphaRadioButton).performClick();
        sort.findViewById(R.id.submitSortOrderButton).performClick();
        // Saving a changed order does not finish the screen at once; it closes only later, which
        // the following wait allows for.
        assertFalse(sort.isFinishing());
        Await.until(sort::isFinishing);
        for (int tab = 0; tab < 2; tab++) {
            // Each tab's expected order is its current names sorted alphabetically, copied before
            // the wait so the wait compares against a fixed list.
            List<String> alphabetical = new ArrayList<>(names(main.fragments[tab]));
            Collections.sort(alphabetical);
            // tab changes in the loop, so the lambda needs this effectively final copy.
            int list = tab;
            Await.until(() -> names(main.fragments[list]).equals(alphabetical));
        }

        SortWrapperActivity again = Robolectric.buildActivity(SortWrapperActivity.class, intent).setup().get();
        RadioGroup stored = again.findViewById(R.id.sortOrderRadioGroup);
        Await.until(() -> stored.getCheckedRadioButtonId() == R.id.AlphaRadioButton);
        // Saving the order that is already stored finishes right away, without the wait the first
        // save needed.
        tap(again.findViewById(R.id.submitSortOrderButton));
        assertTrue(again.isFinishing());
    }
}
