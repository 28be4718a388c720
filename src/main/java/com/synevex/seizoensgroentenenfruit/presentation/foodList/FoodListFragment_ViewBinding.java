/*
 * Binds the list fragment's recycler view, swipe-refresh layout and nothing-found view from its
 * inflated layout, and clears them again. A lookup fails with the quoted field name if an id is
 * missing or the view has the wrong type. unbind may run only once: after it, target is null and a
 * repeat call throws.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;

public class FoodListFragment_ViewBinding implements Unbinder {
    private FoodListFragment target;

    public FoodListFragment_ViewBinding(FoodListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The layout id contentView fills swipeRefreshLayout.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.nothingFoundView = Utils.findRequiredView(source, R.id.nothing_found_view, "field 'nothingFoundView'");
    }

    @Override
    public void unbind() {
        FoodListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.nothingFoundView = null;
    }
}
