/*
 * View state whose apply does nothing, so applying it leaves the view unchanged.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.hannesdorfmann.mosby.mvp.MvpView;

public final class NoOpViewAction implements ViewState {
    @Override
    public final void apply(MvpView view) {
        // Nothing to see here ;)
    }
}
