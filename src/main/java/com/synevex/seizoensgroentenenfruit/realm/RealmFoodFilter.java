/*
 * Criteria returned by RealmFoodSource.createCriteria; it keeps the foods and, when filter calls
 * applyFilter, extends the recipe query with their ids.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmRecipe;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;

import io.realm.RealmQuery;

/**
 * Builds one condition on foods.id for each food given.
 */
final class RealmFoodFilter implements RealmFoodSource.FoodFilter {
    final RealmFoodSource source;
    final FoodItem[] foods;

    RealmFoodFilter(RealmFoodSource source, FoodItem[] foods) {
        this.source = source;
        this.foods = foods;
    }

    @Override
    public final RealmQuery<RealmRecipe> applyFilter(RealmQuery<RealmRecipe> query) {
        // With no foods, the query comes back unchanged. Ids 3 and 7 give a().a(foods.id,
        // 3).c().a(foods.id, 7).b().
        if (foods.length > 0) {
            RealmQuery<RealmRecipe> nextQuery = query.a().a("foods.id", Long.valueOf(foods[0].id));
            for (int index = 1; index < foods.length; index++) {
                nextQuery = nextQuery.c().a("foods.id", Long.valueOf(foods[index].id));
            }
            query = nextQuery.b();
        }
        return query;
    }
}
