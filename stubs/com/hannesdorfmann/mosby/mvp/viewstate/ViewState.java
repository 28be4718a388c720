// Stand-in for Mosby's ViewState: what a view showed, applied again to the view.
package com.hannesdorfmann.mosby.mvp.viewstate;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ViewState {
    /** Applies the state to the view. */
    void apply(MvpView view);
}
