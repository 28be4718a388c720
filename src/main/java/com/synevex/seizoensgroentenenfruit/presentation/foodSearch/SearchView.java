/*
 * Operations the search screen offers its presenter: opening results for a filter and checking
 * either type box again.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;

public interface SearchView extends MvpView {
    void showResults(FoodFilter2 query);
    void checkFruitBox();
    void checkVegetablesBox();
}
