package com.synevex.seizoensgroentenenfruit.repository2;

import a.c_2;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.Recipe;

/**
 * Builds recipe criteria from selected food items and filters recipes by them.
 */
public interface CriteriaFactory {

    interface Criteria {
    }

    Criteria createCriteria(FoodItem... item);

    c_2<Recipe> filter(Criteria... criteria);
}
