/*
 * Contract that SortFragment implements; SortPresenter and the save callbacks use it to drive the
 * sort screen.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SortView extends MvpView {

    void showError();

    void closeActivity();

    void refreshFoodLists();

    void selectSortOrder(String sortOrder);
}
