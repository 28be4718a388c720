/*
 * Answers ProduceFilter queries over the stored RealmFood rows. Each criterion method returns a
 * FoodCriterion lambda that works on a query. filter builds one query, passes it through every
 * criterion in argument order and emits the matching foods as FoodItem values. isInSeason writes
 * one food's favorite flag back.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import rx.Observable;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmFood;
import com.synevex.seizoensgroentenenfruit.model.EnumMappers;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.repository2.ProduceFilter;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and marks the stored foods. Every criterion narrows the same query.
 */
final class RealmFoodRepository implements ProduceFilter {

    @Override
    public final Criterion byName(final String name) {
        // The name is matched as a substring against the stored "category" field.
        return (FoodCriterion) query -> query.contains("category", name);
    }

    /**
     * Yes keeps only the favourites; no filters nothing.
     */
    @Override
    public final Criterion bySeasonOnly(final boolean yesNo) {
        // With false the query passes through unchanged, so no condition is added.
        return (FoodCriterion) query -> yesNo ? query.a("favorite", true) : query;
    }

    @Override
    public final Criterion byCategory(FoodType category) {
        // The code is looked up once, when the criterion is made, not on each query.
        final String code = EnumMappers.codeFromFoodType(category);
        return (FoodCriterion) query -> query.a("typeCode", code);
    }

    @Override
    public final Observable<FoodItem> filter(Criterion... criteria) {
        try (Realm realm = Realm.l()) {
            RealmQuery<RealmFood> query = realm.a(RealmFood.class);
            // No criteria leave the query open and give every stored food; a Criterion not made by
            // this class fails the cast.
            for (Criterion criterion : criteria) {
                ((FoodCriterion) criterion).applyFilter(query);
            }
            // The list is filled inside the try, while the realm is still open.
            List<FoodItem> foods = new ArrayList<>();
            for (RealmFood food : query.d()) {
                foods.add(RealmEntityMapper.toFood(food));
            }
            return Observable.from(foods);
        }
    }

    /**
     * Stores the favorite flag of the given food on the stored one; emits false when none has its id.
     */
    @Override
    public final Observable<Boolean> isInSeason(final FoodItem food) {
        try (Realm realm = Realm.l()) {
            final RealmFood stored = realm.a(RealmFood.class).a("id", food.id).e();
            if (stored != null) {
                realm.a((Realm.Transaction) r -> stored.setFavorite(food.favorite));
            }
            return Observable.just(stored != null);
        }
    }

    interface FoodCriterion extends Criterion {
        RealmQuery<RealmFood> applyFilter(RealmQuery<RealmFood> query);
    }
}
