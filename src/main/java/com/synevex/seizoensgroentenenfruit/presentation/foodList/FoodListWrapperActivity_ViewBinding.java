/*
 * Binds the wrapper activity's ad view and search view from its content view, and clears them on
 * unbind. Each lookup fails with the quoted field name if the id is missing or the view has
 * another type. After unbind the target is null, and another call throws.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;
import com.google.android.gms.ads.AdView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class FoodListWrapperActivity_ViewBinding implements Unbinder {
    private FoodListWrapperActivity target;

    public FoodListWrapperActivity_ViewBinding(FoodListWrapperActivity target, View source) {
        this.target = target;

        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    }

    @Override
    public void unbind() {
        FoodListWrapperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdView = null;
        target.searchView = null;
    }
}
