package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import com.d.a.a.b.c;
import com.d.a.a.e;

public final class FoodListViewAction implements c {
    boolean clearFirst;
    boolean suppressEmpty;
    @Override
    public final void a(e mvpView) {
        // Steps run in this order, so clearing always precedes the empty state.
        FoodListView view = (FoodListView) mvpView;
        if(this.clearFirst)
            view.clearList();
        if(!this.suppressEmpty)
            view.showEmpty();
    }
}
