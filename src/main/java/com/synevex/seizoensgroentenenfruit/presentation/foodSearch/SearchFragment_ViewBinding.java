/*
 * Binds SearchFragment's fields to the views with matching ids under a root view and routes clicks
 * to its methods: both type checkboxes go to checkBoxClicked, the close button to close and the
 * search button to search. A reference to each clickable view is kept so that unbind can null the
 * fragment's fields and remove every listener. After unbind, the fragment's search sees null
 * fields and does nothing.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    private View vegetablesCheckBoxView;
    private View fruitCheckBoxView;
    private View closeButtonView;
    private View searchButtonView;

    /**
     * Each required lookup throws if its id is missing under source or if the view has another
     * type, so the layout must hold all six ids.
     */
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.nameTextField = Utils.findRequiredViewAsType(source, R.id.nameTextField, "field 'nameTextField'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.vegetablesCheckBox, "field 'vegetablesCheckBox' and method 'checkBoxClicked'");
        target.vegetablesCheckBox = Utils.castView(view, R.id.vegetablesCheckBox, "field 'vegetablesCheckBox'", CheckBox.class);
        vegetablesCheckBoxView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread post, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkBoxClicked(clicked);
            }
        });
        // Both checkboxes share one handler; checkBoxClicked tells them apart by the view it
        // receives.
        View view2 = Utils.findRequiredView(source, R.id.fruitCheckBox, "field 'fruitCheckBox' and method 'checkBoxClicked'");
        target.fruitCheckBox = Utils.castView(view2, R.id.fruitCheckBox, "field 'fruitCheckBox'", CheckBox.class);
        fruitCheckBoxView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkBoxClicked(clicked);
            }
        });
        // The favorites box gets no listener; search only reads whether it is checked.
        target.favoritesCheckBox = Utils.findRequiredViewAsType(source, R.id.favoritesCheckBox, "field 'favoritesCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.closeButton, "method 'close'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchButton, "method 'search'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextField = null;
        target.vegetablesCheckBox = null;
        target.fruitCheckBox = null;
        target.favoritesCheckBox = null;

        // The listeners go with the views, so no click reaches the fragment afterwards.
        vegetablesCheckBoxView.setOnClickListener(null);
        vegetablesCheckBoxView = null;
        fruitCheckBoxView.setOnClickListener(null);
        fruitCheckBoxView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
