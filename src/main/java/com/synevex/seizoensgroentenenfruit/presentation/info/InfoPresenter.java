package com.synevex.seizoensgroentenenfruit.presentation.info;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Adds nothing to its base class; its view is any MvpView.
 */
public final class InfoPresenter extends MvpBasePresenter<MvpView> {

}
