/*
 * Declares how recipe searches work: criteria are built from food items, and filter applies any
 * number of them to emit matching recipes.
 */
package com.synevex.seizoensgroentenenfruit.repository2;

import rx.Observable;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.Recipe;

public interface CriteriaFactory {

    interface Criteria {
    }

    Criteria createCriteria(FoodItem... item);

    Observable<Recipe> filter(Criteria... criteria);
}
