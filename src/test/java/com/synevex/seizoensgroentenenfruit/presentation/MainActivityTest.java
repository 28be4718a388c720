/*
 * Robolectric tests of the main screen as a user sees it. Each test starts through
 * Screens.startMain, which waits until the two tabs show their ten vegetables and eight fruits.
 * The first test compares each tab's rows with the list SortedProduceUseCase gives for that type
 * and checks the banner. It also checks that the tutorial opens on the first start but not on a
 * later one over the same store. The other tests cover the search list and the two e-mail menu
 * items.
 */
package com.synevex.seizoensgroentenenfruit.presentation;

import static com.synevex.seizoensgroentenenfruit.presentation.Screens.assertEmail;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.menu;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.names;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.nextStarted;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.rows;
import static com.synevex.seizoensgroentenenfruit.presentation.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synevex.seizoensgroentenenfruit.Await;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;
import com.synevex.seizoensgroentenenfruit.presentation.tutorial.TutorialActivity;
import com.synevex.seizoensgroentenenfruit.realm.RealmDataProvider;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.usecase.Collector;
import com.synevex.seizoensgroentenenfruit.usecase.SortedProduceUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tabsListTheirFoodsInTheStoredOrderWithBannerAndTutorialOnTheFirstStartOnly() {
        MainActivity activity = startMain();

        ViewGroup tabs = activity.findViewById(R.id.tabs);
        assertEquals("Groenten", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Vruchten", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Tab 0 is compared with vegetables and tab 1 with fruit, in the order the use case emits,
        // so any change in its sorting shows up here.
        for (int tab = 0; tab < 2; tab++) {
            List<Pair<FoodItem, SeasonState>> expected = produce(tab == 0 ? FoodType.VEGETABLE : FoodType.FRUIT);
            List<View> rows = rows(activity.fragments[tab]);
            assertEquals(expected.size(), rows.size());
            for (int i = 0; i < rows.size(); i++) {
                View row = rows.get(i);
                SeasonState state = expected.get(i).second;
                // The name view is expected to hold the food's category field.
                assertEquals(expected.get(i).first.category, ((TextView) row.findViewById(R.id.name)).getText().toString());
                assertEquals(state.label, ((TextView) row.findViewById(R.id.seasonDescription)).getText().toString());
                // The phase picks the score icon: 0 gives good_score, 1 gives medium_score, and
                // any other value, such as 2, gives bad_score.
                int score = state.phase == 0 ? R.drawable.good_score : state.phase == 1 ? R.drawable.medium_score : R.drawable.bad_score;
                assertEquals(score, shadowOf(((ImageView) row.findViewById(R.id.seasonImage)).getDrawable()).getCreatedFromResId());
                // Every row's star must start unchecked.
                assertFalse(((CheckBox) row.findViewById(R.id.starCheckBox)).isChecked());
            }
        }

        TextView banner = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertFalse(banner.getText().toString().isEmpty());

        // The test waits for the tutorial start instead of checking at once, and
        // getNextStartedActivity then consumes that start.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A later start of the app, on the same store
        RepositoryProvider.setRepository(new RealmDataProvider(RuntimeEnvironment.getApplication()));
        MainActivity later = startMain();
        // Waiting for the banner text lets the start-up work finish before the check that no
        // tutorial was started.
        Await.until(() -> ((TextView) later.findViewById(R.id.adView)).getText().length() > 0);
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void searchReplacesTheTabsByTheListOfMatchingFoodsUntilClosed() {
        MainActivity activity = startMain();
        View tabs = activity.findViewById(R.id.tabs), pager = activity.findViewById(R.id.container);
        View searchList = activity.findViewById(R.id.search_container);

        // Triggers the search item through the toolbar menu, as a tap on it would.
        menu(activity).performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.VISIBLE, searchList.getVisibility());

        ViewGroup searchView = activity.findViewById(R.id.search_view);
        ((EditText) searchView.getChildAt(0)).setText("oo");
        Await.until(() -> new HashSet<>(names(activity.searchFragment)).equals(new HashSet<>(Arrays.asList("Witloof", "Bloemkool", "Framboos"))));

        // Back closes the search instead of the activity and brings the tabs back.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, searchList.getVisibility());
    }

    @Test
    public void errorAndSuggestionItemsSendTheirOwnEmails() {
        MainActivity activity = startMain();

        // The items are handed straight to onOptionsItemSelected; nextStarted passes over the
        // tutorial that this first start opened.
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_error));
        assertEmail(nextStarted(), activity.getString(R.string.generic_error_message_subject), activity.getString(R.string.generic_error_message_body));
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_suggestion));
        assertEmail(nextStarted(), activity.getString(R.string.add_froente_suggestion_subject), activity.getString(R.string.add_froente_suggestion_body));
    }

    /** What SortedProduceUseCase gives for one type, as the screen builds it. */
    private static List<Pair<FoodItem, SeasonState>> produce(FoodType type) {
        // Only the category is set; the null name and seasonOnly leave the list unfiltered by
        // them, as on the screen's tabs.
        FoodFilter2 filter = new FoodFilter2();
        filter.category = type;
        return Collector.of(new SortedProduceUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), filter));
    }
}
