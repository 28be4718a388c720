/*
 * Wraps each recipe in a Pair with a fresh FoodFilter derived from the season-only setting
 * captured at construction.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import android.util.Pair;

import rx.functions.Func1;

import com.synevex.seizoensgroentenenfruit.model.FoodFilter;
import com.synevex.seizoensgroentenenfruit.model.Recipe;

final class RecipeFilterMapper implements Func1<Recipe, Pair<Recipe, FoodFilter>> {

    final boolean seasonOnly;

    RecipeFilterMapper(final boolean seasonFilterOn) {
        seasonOnly = seasonFilterOn;
    }

    @Override
    public Pair<Recipe, FoodFilter> call(Recipe foodList) {
        FoodFilter foodFilter = new FoodFilter();
        // The recipe's favorite flag only carries through when season-only is off; e.g. seasonOnly
        // false with favorite true gives true, and seasonOnly true always gives false.
        foodFilter.vegetarian = !seasonOnly && foodList.favorite;
        foodFilter.seasonalOnly = seasonOnly;
        return new Pair<>(foodList, foodFilter);
    }
}
