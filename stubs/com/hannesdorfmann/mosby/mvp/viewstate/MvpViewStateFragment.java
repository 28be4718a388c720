// Stand-in for Mosby's MvpViewStateFragment: once the subclass has set up its view, creates the
// state with createViewState() and runs onNewViewStateInstance(), or applies the state it kept.
package com.hannesdorfmann.mosby.mvp.viewstate;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

public abstract class MvpViewStateFragment extends MvpFragment {
    private ViewState viewState;

    public abstract ViewState createViewState();

    public abstract void onNewViewStateInstance();

    public ViewState getViewState() {
        return viewState;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewState == null) {
            viewState = createViewState();
            onNewViewStateInstance();
        } else {
            viewState.apply(this);
        }
    }
}
