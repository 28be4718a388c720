package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import com.d.a.a.e;

public interface SortView extends e {

    void showError();

    void closeActivity();

    void refreshFoodLists();

    /**
     * Expects one of the three names mapped in SortFragment. Any other name throws there.
     */
    void selectSortOrder(String sortOrder);
}
