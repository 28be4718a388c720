package com.synevex.seizoensgroentenenfruit.repository2;

import a.c_2;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodType;

/**
 * Each factory method returns an opaque Criterion; filter receives them as one varargs array.
 */
public interface ProduceFilter {

    interface Criterion {
    }

    Criterion byName(String name);

    Criterion bySeasonOnly(boolean yesNo);

    Criterion byCategory(FoodType category);

    c_2<FoodItem> filter(Criterion... criteria);

    c_2<Boolean> isInSeason(FoodItem food);
}
