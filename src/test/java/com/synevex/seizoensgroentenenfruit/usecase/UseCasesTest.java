/*
 * Runs the use cases against the application's repository provider and its shipped data, draining
 * each through Collector, which blocks until the use case ends. Helpers build a
 * SortedProduceUseCase from a type, a name and a favourites flag, and a ProduceCategoryUseCase
 * from chosen foods. The tests check the produce list's phases, labels and order, the filters, the
 * stored sort order and settings, and what the season flag unlocks.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.util.Pair;

import com.synevex.seizoensgroentenenfruit.model.FoodFilter;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodList;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The use cases as the screens build them, on the application's store and the shipped data.
 */
@RunWith(RobolectricTestRunner.class)
public class UseCasesTest {
    /**
     * A month part (begin, midden or eind), a space, then one or more letters for the month's
     * name.
     */
    private static final String MONTH = "(begin|midden|eind) \\p{L}+";

    private final RepositoryProvider repositories = repositories();

    @Test
    public void produceListOfATypeWithPhasesLabelsAndFavouritesFirst() {
        favourite("pompoen");
        List<Pair<FoodItem, SeasonState>> list = produce(FoodType.VEGETABLE, null, null);
        assertEquals(10, list.size());
        assertEquals("Pompoen", list.get(0).first.category);
        for (Pair<FoodItem, SeasonState> item : list) {
            SeasonState state = item.second;
            assertEquals("VE", item.first.type);
            // The phase follows the day count held in month with rankByPeriod's bounds: above 3
            // phase 0, below -3 phase 2, else phase 1.
            assertEquals(state.month > 3 ? 0 : state.month < -3 ? 2 : 1, state.phase);
            // An item whose month equals its rating gets the year-round text both as label and in
            // oldImageUrl.
            if (item.first.month == item.first.rating) {
                assertEquals("Het hele jaar door", state.label);
                assertEquals("Het hele jaar door", item.first.oldImageUrl);
            } else {
                // Only items in phase 2, whose season has not begun, name the start with Vanaf;
                // the others name the end with Tot.
                assertTrue(state.label, state.label.matches((state.month < -3 ? "Vanaf " : "Tot ") + MONTH));
                assertTrue(item.first.oldImageUrl, item.first.oldImageUrl.matches("Van " + MONTH + " tot " + MONTH));
            }
        }
        // The stored order is by season: phase 0 first, fewest days left first, then nearest start.
        for (int i = 2; i < list.size(); i++) {
            // Comparison starts after index 0, the favourite Pompoen placed first whatever its
            // season. In phases 1 and 2 the count must not rise, so -5 days comes before -20.
            SeasonState before = list.get(i - 1).second;
            SeasonState after = list.get(i).second;
            assertTrue(before.phase <= after.phase);
            if (before.phase == after.phase) {
                assertTrue(before.phase == 0 ? before.month <= after.month : before.month >= after.month);
            }
        }
    }

    @Test
    public void nameAndFavouriteFiltersNarrowTheList() {
        // The name filter matches any part of the name regardless of case, as Spruitjes shows; the
        // set ignores order.
        assertEquals(set("Spruitjes", "Prei", "Pruim"), new HashSet<>(names(produce(null, "PR", null))));
        favourite("prei");
        // The favourites argument goes into seasonOnly; with true only the favourite Prei is left.
        assertEquals(Arrays.asList("Prei"), names(produce(null, "PR", true)));
    }

    @Test
    public void storedSortOrderIsFollowedAndAnUnknownOneRefused() {
        // Storing the alphabet-only order emits true; after it the fruit list is alphabetical
        // behind the favourite, which still comes first.
        assertEquals(Arrays.asList(true), Collector.of(
                new SortOrderUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), "SORT_ORDER_ALPHABET_ONLY")));
        favourite("peer");
        assertEquals(Arrays.asList("Peer", "Aardbei", "Appel", "Blauwe bes", "Druif", "Framboos", "Kers", "Pruim"),
                names(produce(FoodType.FRUIT, null, null)));
        // An unknown order name is refused when the use case is built, before any subscription.
        assertThrows(IllegalArgumentException.class,
                () -> new SortOrderUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), "SORT_ORDER_RANDOM"));
    }

    @Test
    public void extendedVersionUnlocksSeasonalItemsAndStars() {
        int locked = 0;
        for (Pair<FoodItem, SeasonState> item : produce(null, null, null)) {
            // Before the flag, every item is inactive and its SeasonState carries the item's own
            // seasonal mark; four items are marked.
            assertEquals(item.first.seasonal, item.second.seasonal);
            assertFalse(item.second.active);
            locked += item.second.seasonal ? 1 : 0;
        }
        assertEquals(4, locked);
        // Setting the season flag to true emits true, then every item is unmarked and active.
        assertEquals(Arrays.asList(true),
                Collector.of(new SeasonFlagUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), true)));
        for (Pair<FoodItem, SeasonState> item : produce(null, null, null)) {
            assertFalse(item.second.seasonal);
            assertTrue(item.second.active);
        }
    }

    @Test
    public void recipesOfTheChosenFoodsWithTheirFilters() {
        FoodList chosen = new FoodList();
        chosen.items = Arrays.asList(produce(null, "wortel", null).get(0).first);
        Set<String> titles = new HashSet<>();
        for (Pair<Recipe, FoodFilter> recipe : recipes(chosen)) {
            titles.add(recipe.first.title);
        }
        assertEquals(set("Stoemp met wortel en prei", "Pompoensoep met wortel"), titles);

        // An empty choice gives all four recipes; before the flag only the fruit salad is
        // vegetarian, none is seasonal only, and each sort order lies from 0 to 2.
        List<Pair<Recipe, FoodFilter>> all = recipes(new FoodList());
        assertEquals(4, all.size());
        for (Pair<Recipe, FoodFilter> recipe : all) {
            assertEquals(recipe.first.title.equals("Zomerse fruitsalade"), recipe.second.vegetarian);
            assertFalse(recipe.second.seasonalOnly);
            assertTrue(recipe.second.sortOrder >= 0 && recipe.second.sortOrder <= 2);
        }
        // The flag set to true turns vegetarian off and seasonalOnly on for every recipe.
        Collector.of(new SeasonFlagUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), true));
        for (Pair<Recipe, FoodFilter> recipe : recipes(new FoodList())) {
            assertFalse(recipe.second.vegetarian);
            assertTrue(recipe.second.seasonalOnly);
        }
    }

    @Test
    public void settingsUseCaseEmitsTheStoredSettings() {
        SeasonPeriod settings = Collector.of(new SettingsUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread())).get(0);
        // The stored settings before any change: order 1, named season only, seasonOnly off.
        assertEquals(1L, settings.sortOrder);
        assertEquals("SORT_ORDER_SEASON_ONLY", settings.sortName);
        assertFalse(settings.seasonOnly);
    }

    private static RepositoryProvider repositories() {
        RuntimeEnvironment.getApplication();
        // Written fully qualified because the imported RepositoryProvider is the repository2 type.
        return com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider.getRepository();
    }

    private List<Pair<FoodItem, SeasonState>> produce(FoodType type, String name, Boolean favourites) {
        FoodFilter2 filter = new FoodFilter2();
        filter.category = type;
        filter.name = name;
        filter.seasonOnly = favourites;
        return Collector.of(new SortedProduceUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), filter));
    }

    private List<Pair<Recipe, FoodFilter>> recipes(FoodList chosen) {
        return Collector.of(new ProduceCategoryUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), chosen));
    }

    private void favourite(String name) {
        // Favourites the first item the name finds; the use case emits true once stored.
        FoodItem food = produce(null, name, null).get(0).first;
        assertEquals(Arrays.asList(true),
                Collector.of(new FavoriteUseCase(repositories, Schedulers.io(), AndroidSchedulers.mainThread(), food, true)));
    }

    private static List<String> names(List<Pair<FoodItem, SeasonState>> list) {
        List<String> names = new ArrayList<>();
        for (Pair<FoodItem, SeasonState> item : list) {
            // The category field holds the shown name, as the asserts on Pompoen and Prei read it.
            names.add(item.first.category);
        }
        return names;
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
