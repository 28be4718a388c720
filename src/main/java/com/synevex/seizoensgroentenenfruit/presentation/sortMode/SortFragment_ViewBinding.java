/*
 * Connects the sort layout to SortFragment. The constructor puts the radio group into its field
 * and gives the submit button a debouncing listener that calls saveSortOrder. unbind reverses both
 * steps. The findRequired calls fail if the layout lacks either id.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;

public class SortFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SortFragment fragment;
    private View submitButton;

    public SortFragment_ViewBinding(final SortFragment fragment, View view) {
        this.fragment = fragment;

        fragment.sortOrderRadioGroup = Utils.findRequiredViewAsType(view, R.id.sortOrderRadioGroup, "field 'sortOrderRadioGroup'", RadioGroup.class);
        submitButton = Utils.findRequiredView(view, R.id.submitSortOrderButton, "method 'saveSortOrder'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.saveSortOrder();
            }
        });
    }

    @Override
    public void unbind() {
        SortFragment fragment = this.fragment;
        // A second unbind throws instead of clearing twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.sortOrderRadioGroup = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
