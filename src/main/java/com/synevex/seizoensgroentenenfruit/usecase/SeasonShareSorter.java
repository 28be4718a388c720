/*
 * Sets a recipe's sort order from the season phases of its foods. Each food goes through
 * seasonInfo and rankByPeriod and is counted per phase. The shares of phases 0 and 2 then choose
 * sortOrder 0, 1 or 2.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import android.util.Pair;

import rx.functions.Func1;

import com.synevex.seizoensgroentenenfruit.model.FoodFilter;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.Recipe;

final class SeasonShareSorter implements Func1<Pair<Recipe, FoodFilter>, Pair<Recipe, FoodFilter>> {

    @Override
    public Pair<Recipe, FoodFilter> call(Pair<Recipe, FoodFilter> in) {
        double[] shares = {0, 0, 0};

        for (FoodItem food : in.first.foods) {
            short phase = SeasonFunctions.rankByPeriod()
                    .call(SeasonFunctions.seasonInfo()
                            .call(food))
                    .second.phase;
            if (phase == 0) {
                shares[0] += 1.0;
            } else if (phase == 1) {
                shares[1] += 1.0;
            } else {
                shares[2] += 1.0;
            }
        }

        {
            // An empty food list divides 0 by 0, making every share NaN; all tests below are then
            // false and sortOrder becomes 2.
            double size = (double) in.first.foods.size();
            for (int i = 0; i < 3; i++) {
                shares[i] /= size;
            }
        }

        // E.g. phases 0, 0, 1, 2 give shares .5, .25 and .25: both first tests fail, .25 < .4
        // passes, so sortOrder is 1.
        if (shares[0] > .75 || shares[2] < .2) {
            in.second.sortOrder = 0;
        } else if (shares[0] > .5 || shares[2] < .4) {
            in.second.sortOrder = 1;
        } else {
            in.second.sortOrder = 2;
        }

        return in;
    }
}
