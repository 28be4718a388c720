/*
 * Checks the season functions without the store: the day count seasonInfo gives an item, the phase
 * rankByPeriod takes from that count, the Dutch range texts, the recipe sort order
 * SeasonShareSorter derives from its foods' phases, and EnumMappers' refusal of unknown codes.
 * Items are built from offsets to today wrapped into this year's days, so the expected counts hold
 * on any run day.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Pair;

import com.synevex.seizoensgroentenenfruit.model.EnumMappers;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

/**
 * The rules the produce list and the recipes rest on. Seasons are counted from today, so each
 * item is built from today's day of the year.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonRulesTest {
    private static final Calendar NOW = Calendar.getInstance();
    private static final int TODAY = NOW.get(Calendar.DAY_OF_YEAR);
    private static final int DAYS = NOW.getActualMaximum(Calendar.DAY_OF_YEAR);

    @Test
    public void seasonDaysAcrossTheYearEndAndOnItsBounds() {
        // A start equal to the end counts 366. An item in season counts its days to the end with
        // today included, so 0 to 10 gives 11. One not yet started counts minus the days to its
        // start. season(-20, -1) ended yesterday, so its next start lies DAYS - 20 days ahead.
        assertEquals(366, days(season(5, 5)));
        assertEquals(31, days(season(-30, 30)));
        assertEquals(-30, days(season(30, -30)));
        assertEquals(11, days(season(0, 10)));
        assertEquals(1, days(season(-10, 0)));
        assertEquals(-1, days(season(1, 20)));
        assertEquals(20 - DAYS, days(season(-20, -1)));
    }

    @Test
    public void phaseAndLabelBounds() {
        // Pairs of day count and expected phase on both sides of each bound: above 3 gives phase
        // 0, -3 to 3 gives phase 1, below -3 gives phase 2.
        int[][] phases = {{4, 0}, {3, 1}, {-3, 1}, {-4, 2}};
        for (int[] phase : phases) {
            assertEquals(phase[1], SeasonFunctions.rankByPeriod().call(pair(season(0, 1), phase[0])).second.phase);
        }
        // Day 9 still reads begin and day 10 midden; day 20 still reads midden and day 21 eind, so
        // these items sit on those bounds.
        FoodItem early = new FoodItem(dayOf(Calendar.FEBRUARY, 9), FoodType.FRUIT, "x", 0, dayOf(Calendar.MARCH, 21));
        FoodItem middle = new FoodItem(dayOf(Calendar.FEBRUARY, 10), FoodType.FRUIT, "x", 0, dayOf(Calendar.MARCH, 20));
        // Below -3 days the label names the start with Vanaf; at -3 and above it names the end
        // with Tot.
        assertEquals("Vanaf begin februari", SeasonFunctions.describeRange().call(pair(early, -4)).second.label);
        assertEquals("Tot eind maart", SeasonFunctions.describeRange().call(pair(early, -3)).second.label);
        assertEquals("Tot midden maart", SeasonFunctions.describeRange().call(pair(middle, 4)).second.label);
        assertEquals("Van begin februari tot eind maart", SeasonFunctions.describeSeason().call(pair(early, 4)).first.oldImageUrl);
        assertEquals("Van midden februari tot midden maart", SeasonFunctions.describeSeason().call(pair(middle, 4)).first.oldImageUrl);
    }

    @Test
    public void shareOfTheFoodsInSeasonGivesTheRecipeOrder() {
        // foods in phase 0, in phase 1, in phase 2, and the sort order they give
        int[][] cases = {{4, 0, 1, 0}, {1, 4, 0, 0}, {3, 0, 1, 1}, {1, 3, 1, 1}, {1, 0, 1, 2}, {0, 3, 2, 2}, {0, 0, 0, 2}};
        // As the first two tests fix, season(5, 5) is in phase 0, season(-10, 0) in phase 1 and
        // season(30, 60), at -30 days, in phase 2.
        for (int[] shares : cases) {
            Recipe recipe = new Recipe("r", URI.create("recept:r"), Collections.emptyList());
            for (int i = 0; i < shares[0]; i++) {
                recipe.foods.add(season(5, 5));
            }
            for (int i = 0; i < shares[1]; i++) {
                recipe.foods.add(season(-10, 0));
            }
            for (int i = 0; i < shares[2]; i++) {
                recipe.foods.add(season(30, 60));
            }
            FoodFilter filter = new SeasonShareSorter().call(new Pair<>(recipe, new FoodFilter())).second;
            // The case's numbers form the failure message; the empty recipe of the last case
            // expects order 2.
            assertEquals(Arrays.toString(shares), shares[3], filter.sortOrder);
        }
    }

    @Test
    public void unknownCodesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> EnumMappers.foodTypeFromCode("XX"));
        assertThrows(IllegalArgumentException.class, () -> EnumMappers.courseTypeFromCode("XX"));
        assertThrows(IllegalArgumentException.class, () -> EnumMappers.sourceTypeFromCode("XX"));
    }

    /** A season from today plus start to today plus end, in this year's days. */
    private static FoodItem season(int start, int end) {
        return new FoodItem(day(start), FoodType.FRUIT, "x", 0, day(end));
    }

    private static int day(int offset) {
        // Wraps today plus the offset into 1 to DAYS: with TODAY 365 and DAYS 365, offset 5 gives
        // floorMod(369, 365) + 1 = 5.
        return Math.floorMod(TODAY + offset - 1, DAYS) + 1;
    }

    private static int days(FoodItem food) {
        // The day count asserted above is read from the month field of the SeasonState that
        // seasonInfo pairs with the item.
        return SeasonFunctions.seasonInfo().call(food).second.month;
    }

    private static int dayOf(int month, int dayOfMonth) {
        return new GregorianCalendar(NOW.get(Calendar.YEAR), month, dayOfMonth).get(Calendar.DAY_OF_YEAR);
    }

    private static Pair<FoodItem, SeasonState> pair(FoodItem food, int days) {
        return new Pair<>(food, new SeasonState(days));
    }
}
