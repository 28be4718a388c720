/*
 * View state whose apply does nothing, so nothing is replayed into SortFragment on recreation.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public final class SortNoOpCallback implements ViewState {

    @Override
    public final void apply(MvpView viewContract) {
    }
}
