/*
 * Sets the fragment's list view from the inflated layout when bound, and clears it again on
 * unbind. ButterKnife.bind in InfoFragment creates this binding.
 */
package com.synevex.seizoensgroentenenfruit.presentation.info;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;

public class InfoFragment_ViewBinding implements Unbinder {
    private InfoFragment fragment;

    public InfoFragment_ViewBinding(InfoFragment fragment, View view) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing or the view is not a ListView, naming
        // the field in the message.
        fragment.socialListView = Utils.findRequiredViewAsType(view, R.id.list_view_about_social, "field 'socialListView'", ListView.class);
    }

    @Override
    public void unbind() {
        InfoFragment fragment = this.fragment;
        // Because the fragment reference is nulled after the first call, a second unbind throws
        // instead of clearing twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.socialListView = null;
    }
}
