package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import com.d.a.a.b_2;

public final class SearchPresenter extends b_2<SearchView> {
    /**
     * Keeps at least one type box ticked: when both are off, re-ticks the one just cleared, as
     * named by the flag.
     */
    public final void onFilterChanged(boolean vegetables, boolean fruit, boolean unCheckVegetables) {
        if(!vegetables && !fruit && this.c() && this.b() != null) {
            if(unCheckVegetables)
                this.b().checkVegetablesBox();
            else
                this.b().checkFruitBox();
        }
    }
}
