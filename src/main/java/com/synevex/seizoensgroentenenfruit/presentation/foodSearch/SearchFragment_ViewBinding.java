package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;

import com.synevex.seizoensgroentenenfruit.R;

/**
 * Wires layout widgets to SearchFragment fields and routes their clicks to its handlers.
 */
public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    private View vegetablesCheckBoxView;
    private View fruitCheckBoxView;
    private View closeButtonView;
    private View searchButtonView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.nameTextField = butterknife.a.b.a(source, R.id.nameTextField, "field 'nameTextField'", EditText.class);
        // The view is looked up once and used for both the field and the click listener, since
        // this id carries both bindings.
        View view = butterknife.a.b.a(source, R.id.vegetablesCheckBox, "field 'vegetablesCheckBox' and method 'checkBoxClicked'");
        target.vegetablesCheckBox = butterknife.a.b.b(view, R.id.vegetablesCheckBox, "field 'vegetablesCheckBox'", CheckBox.class);
        vegetablesCheckBoxView = view;
        // Both type boxes share checkBoxClicked and pass the clicked view, which the fragment
        // compares to tell them apart.
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public final void a(View clicked) {
                target.checkBoxClicked(clicked);
            }
        });
        View view2 = butterknife.a.b.a(source, R.id.fruitCheckBox, "field 'fruitCheckBox' and method 'checkBoxClicked'");
        target.fruitCheckBox = butterknife.a.b.b(view2, R.id.fruitCheckBox, "field 'fruitCheckBox'", CheckBox.class);
        fruitCheckBoxView = view2;
        view2.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public final void a(View clicked) {
                target.checkBoxClicked(clicked);
            }
        });
        // No listener here: the favorites box is only read when a search runs.
        target.favoritesCheckBox = butterknife.a.b.a(source, R.id.favoritesCheckBox, "field 'favoritesCheckBox'", CheckBox.class);
        // The close and search buttons get listeners but no fragment fields.
        view = butterknife.a.b.a(source, R.id.closeButton, "method 'close'");
        closeButtonView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public final void a(View clicked) {
                target.close();
            }
        });
        view = butterknife.a.b.a(source, R.id.searchButton, "method 'search'");
        searchButtonView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public final void a(View clicked) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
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
