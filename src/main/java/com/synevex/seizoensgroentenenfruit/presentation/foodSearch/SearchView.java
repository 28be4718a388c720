package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import com.d.a.a.e;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;

/**
 * Calls SearchPresenter makes to open results and re-tick a type box.
 */
public interface SearchView extends e {
    void showResults(FoodFilter2 query);
    void checkFruitBox();
    void checkVegetablesBox();
}
