/*
 * View state that, when applied, clears the list if clearFirst is set and then shows the empty
 * state unless suppressEmpty is set; both flags default to false, so a fresh instance only shows
 * the empty state.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.hannesdorfmann.mosby.mvp.MvpView;

public final class FoodListViewAction implements ViewState {
    boolean clearFirst;
    boolean suppressEmpty;
    @Override
    public final void apply(MvpView mvpView) {
        FoodListView view = (FoodListView) mvpView;
        if(this.clearFirst)
            view.clearList();
        if(!this.suppressEmpty)
            view.showEmpty();
    }
}
