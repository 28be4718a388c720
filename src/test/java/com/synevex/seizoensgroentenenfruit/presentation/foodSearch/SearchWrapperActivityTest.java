/*
 * Tests the search form. Ticking type boxes, typing a name and pressing either the search button
 * or the keyboard's search action starts FoodListWrapperActivity with a FoodFilter2 in the
 * food_query extra. The close button finishes the form.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import static com.synevex.seizoensgroentenenfruit.presentation.Screens.names;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.startResults;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.synevex.seizoensgroentenenfruit.Await;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.presentation.foodList.FoodListWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SearchWrapperActivityTest {
    @Test
    public void theFormOpensTheResultListOnItsFilterKeepsOneTypeTickedAndCloses() {
        SearchWrapperActivity activity = Robolectric.setupActivity(SearchWrapperActivity.class);
        CheckBox vegetables = activity.findViewById(R.id.vegetablesCheckBox);
        CheckBox fruit = activity.findViewById(R.id.fruitCheckBox);
        EditText name = activity.findViewById(R.id.nameTextField);

        // After tapping fruit and then vegetables, vegetables must be ticked and the filter's
        // category is VEGETABLE, so a single type ends up in the filter.
        tap(fruit);
        tap(vegetables);
        assertTrue(vegetables.isChecked());
        name.setText("oo");
        tap(activity.findViewById(R.id.searchButton));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodListWrapperActivity.class.getName(), intent.getComponent().getClassName());
        FoodFilter2 filter = (FoodFilter2) intent.getSerializableExtra("com.synevex.seizoensgroentenenfruit.food_query");
        assertEquals("oo", filter.name);
        assertEquals(FoodType.VEGETABLE, filter.category);
        // With the favourites box untouched, the filter's seasonOnly stays null rather than false.
        assertNull(filter.seasonOnly);
        Fragment list = startResults(intent).getFragmentManager().findFragmentById(R.id.fragment_container);
        // Replaying the intent into the real result screen checks the filter end to end: "oo"
        // among vegetables leaves Witloof and Bloemkool.
        Await.until(() -> new HashSet<>(names(list)).equals(new HashSet<>(Arrays.asList("Witloof", "Bloemkool"))));

        // The same two taps now end with FRUIT as the category, so each tap's effect depends on
        // the boxes' current state.
        tap(fruit);
        tap(vegetables);
        // Ticking favourites makes seasonOnly TRUE, and the editor's search action starts the list
        // just as the button does.
        activity.findViewById(R.id.favoritesCheckBox).performClick();
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        filter = (FoodFilter2) shadowOf(activity).getNextStartedActivity().getSerializableExtra("com.synevex.seizoensgroentenenfruit.food_query");
        assertEquals(FoodType.FRUIT, filter.category);
        assertEquals(Boolean.TRUE, filter.seasonOnly);

        tap(activity.findViewById(R.id.closeButton));
        assertTrue(activity.isFinishing());
    }
}
