/*
 * Declares produce queries: factory methods build opaque criteria, filter applies them together
 * and emits matching food items, and a separate call reports whether an item is in season.
 */
package com.synevex.seizoensgroentenenfruit.repository2;

import rx.Observable;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodType;

public interface ProduceFilter {

    interface Criterion {
    }

    Criterion byName(String name);

    Criterion bySeasonOnly(boolean yesNo);

    Criterion byCategory(FoodType category);

    Observable<FoodItem> filter(Criterion... criteria);

    Observable<Boolean> isInSeason(FoodItem food);
}
