/*
 * Drives the result-list screen under Robolectric. Each test starts it through the shared Screens
 * helpers with an intent that carries a fruit-only FoodFilter2 under the food_query extra, then
 * waits with Await.until for the list fragment to settle. The tests check four things: the search
 * view opens on that filter and typed text narrows the names; closing the search or pressing back
 * leaves the screen, with back starting MainActivity; the narrowing still works on the fragment
 * found after recreation; and two menu items each start an email with their own subject and body.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import static com.synevex.seizoensgroentenenfruit.presentation.Screens.assertEmail;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.menu;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.names;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.nextStarted;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.resultsController;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.startResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synevex.seizoensgroentenenfruit.Await;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.presentation.MainActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class FoodListWrapperActivityTest {
    @Test
    public void opensOnTheIntentsFilterNarrowsByTypedTextAndLeavesForTheMainScreen() {
        FoodListWrapperActivity activity = start();
        MaterialSearchView search = activity.findViewById(R.id.search_view);
        // The eight fruit names are compared as sets, so list order does not matter, and the wait
        // also needs the search view to be open already.
        Await.until(() -> search.isSearchOpen() && new HashSet<>(names(activity.fragment)).equals(new HashSet<>(
                Arrays.asList("Appel", "Peer", "Aardbei", "Kers", "Framboos", "Pruim", "Blauwe bes", "Druif"))));

        ((EditText) ((ViewGroup) search).getChildAt(0)).setText("bes");
        // Of the eight fruit only "Blauwe bes" contains "bes", so the list must shrink to that
        // single name.
        Await.until(() -> names(activity.fragment).equals(Collections.singletonList("Blauwe bes")));

        search.closeSearch();
        assertTrue(activity.isFinishing());

        FoodListWrapperActivity back = start();
        back.onBackPressed();
        Intent up = nextStarted();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
    }

    @Test
    public void typedTextNarrowsTheShownListAfterTheScreenIsRecreated() {
        ActivityController<FoodListWrapperActivity> controller = resultsController(fruitIntent());
        Await.until(() -> names(controller.get().fragment).size() == 8);

        // After recreation the shown fragment is looked up in fragment_container of the new
        // activity instance, and the typed text must narrow that fragment's list.
        FoodListWrapperActivity activity = controller.recreate().get();
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        ViewGroup search = activity.findViewById(R.id.search_view);
        Await.until(() -> ((MaterialSearchView) search).isSearchOpen());
        ((EditText) search.getChildAt(0)).setText("bes");
        Await.until(() -> names(shown).equals(Collections.singletonList("Blauwe bes")));
    }

    @Test
    public void suggestionAndErrorItemsSendTheirOwnEmails() {
        FoodListWrapperActivity activity = start();

        // Each menu item is fed straight to onOptionsItemSelected, and nextStarted then returns
        // the intent it started for assertEmail to check.
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_suggestion));
        assertEmail(nextStarted(), activity.getString(R.string.add_froente_suggestion_subject), activity.getString(R.string.add_froente_suggestion_body));
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_error));
        assertEmail(nextStarted(), activity.getString(R.string.generic_error_message_subject), activity.getString(R.string.generic_error_message_body));
    }

    /** Opens the result list on the fruit, as the search screen does. */
    private static FoodListWrapperActivity start() {
        return startResults(fruitIntent());
    }

    /**
     * Builds the intent the result screen expects: a FoodFilter2 with only its category set to
     * FRUIT, passed as a Serializable extra under the food_query key.
     */
    private static Intent fruitIntent() {
        FoodFilter2 fruit = new FoodFilter2();
        fruit.category = FoodType.FRUIT;
        return new Intent(RuntimeEnvironment.getApplication(), FoodListWrapperActivity.class)
                .putExtra("com.synevex.seizoensgroentenenfruit.food_query", fruit);
    }
}
