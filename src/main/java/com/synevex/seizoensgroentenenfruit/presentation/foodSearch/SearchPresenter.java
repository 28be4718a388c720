/*
 * Keeps at least one of the vegetables and fruit boxes checked: when both are off, it asks the
 * view to check again the box that unCheckVegetables names.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public final class SearchPresenter extends MvpBasePresenter<SearchView> {
    public final void onFilterChanged(boolean vegetables, boolean fruit, boolean unCheckVegetables) {
        if(!vegetables && !fruit && this.isViewAttached() && this.getView() != null) {
            if(unCheckVegetables)
                this.getView().checkVegetablesBox();
            else
                this.getView().checkFruitBox();
        }
    }
}
