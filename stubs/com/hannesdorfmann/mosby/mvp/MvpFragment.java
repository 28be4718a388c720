// Stand-in for Mosby's MvpFragment (Mosby's own needs the support library's fragment): creates its
// presenter with createPresenter(), attaches itself as the presenter's view once its view exists and
// detaches it when the view goes.
package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class MvpFragment extends Fragment implements MvpView {
    protected MvpPresenter presenter;

    public abstract MvpPresenter createPresenter();

    public MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detachView(getRetainInstance());
        super.onDestroyView();
    }
}
