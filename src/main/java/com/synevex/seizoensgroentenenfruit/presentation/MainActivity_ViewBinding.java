/*
 * Binds MainActivity's @BindView fields to views in the layout and clears them again on unbind.
 * The constructor looks up each view by id in source and fails if a required view is missing or
 * has the wrong type. unbind nulls every bound field and its own target, so a second call throws.
 */
package com.synevex.seizoensgroentenenfruit.presentation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;
import com.google.android.gms.ads.AdView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.searchContainer = Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target doubles as the marker that the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdView = null;
        target.searchView = null;
        target.mViewPager = null;
        target.tabLayout = null;
        target.searchContainer = null;
    }
}
