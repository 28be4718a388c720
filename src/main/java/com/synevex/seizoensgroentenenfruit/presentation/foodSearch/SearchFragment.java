/*
 * Search screen where the user types a name and picks vegetables, fruit and favorites, then opens
 * FoodListWrapperActivity with a FoodFilter2 built from those inputs. Views are bound in
 * onViewCreated, and shortly after that the name field gets focus and the keyboard. The search
 * button and the keyboard's search action both call search. Clicks on the type checkboxes go
 * through SearchPresenter, which calls checkFruitBox or checkVegetablesBox when both boxes would
 * be off.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.viewstate.MvpViewStateFragment;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.presentation.foodList.FoodListWrapperActivity;

public class SearchFragment extends MvpViewStateFragment implements SearchView {
    @BindView(R.id.vegetablesCheckBox)
    CheckBox vegetablesCheckBox;
    @BindView(R.id.fruitCheckBox)
    CheckBox fruitCheckBox;
    @BindView(R.id.favoritesCheckBox)
    CheckBox favoritesCheckBox;
    @BindView(R.id.nameTextField)
    EditText nameTextField;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new SearchPresenter();
    }

    /**
     * Applying this view state does nothing, so no screen state is replayed after recreation.
     */
    @Override
    public final ViewState createViewState() {
        return new NoOpViewAction();
    }

    @Override
    public final void onNewViewStateInstance() {

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_search_food, viewGroup, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same fragment instance and its fields across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // After 150 ms the name field takes focus and the soft keyboard opens on it, so the user
        // can type at once.
        nameTextField.postDelayed(new Runnable(){
            @Override
            public final void run() {
                nameTextField.requestFocus();
                imm.showSoftInput(nameTextField, 0);
            }
        }, 150);
        nameTextField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The keyboard's search key does the same as the search button; returning true
                // marks the action as handled, and any other action falls through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The window token comes from the root view, so hiding the keyboard is skipped once that
        // view is gone.
        if(getView() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @OnClick
    public void close() {
        if(this.getActivity() != null)
            this.getActivity().finish();
    }

    @OnClick
    public void search() {
        // The bound views are null before binding and after unbind, and in that case search does
        // nothing.
        if (nameTextField != null && vegetablesCheckBox != null && fruitCheckBox != null && favoritesCheckBox != null) {
            SearchPresenter presenter = (SearchPresenter) this.getPresenter();
            String name = nameTextField.getText().toString();
            boolean vegetables = vegetablesCheckBox.isChecked();
            boolean fruit = fruitCheckBox.isChecked();
            boolean favorites = favoritesCheckBox.isChecked();
            if (presenter.isViewAttached() && presenter.getView() != null) {
                FoodFilter2 query = new FoodFilter2();
                // An empty name leaves query.name unset.
                if (name != null && !name.isEmpty()) {
                    query.name = name;
                }
                // Only restrict the type when exactly one of both boxes is checked
                if (!vegetables && fruit) {
                    // Example: fruit checked and vegetables unchecked gives FRUIT; with both
                    // checked, category keeps whatever FoodFilter2 sets by default.
                    query.category = FoodType.FRUIT;
                } else if (!fruit && vegetables) {
                    query.category = FoodType.VEGETABLE;
                }
                // The favorites box sets seasonOnly, not a field named after favorites.
                if (favorites) {
                    query.seasonOnly = true;
                }
                presenter.getView().showResults(query);
            }
        }
    }

    /**
     * The third argument is false only for the fruit box. Example: with only vegetables checked,
     * unchecking that box gives false, false, true, so the presenter checks vegetables again; the
     * same click on the fruit box checks fruit again.
     */
    @OnClick
    public void checkBoxClicked(View view) {
        SearchPresenter presenter = (SearchPresenter) this.getPresenter();
        if(view.equals(fruitCheckBox))
            presenter.onFilterChanged(vegetablesCheckBox.isChecked(), fruitCheckBox.isChecked(), false);
        else
            presenter.onFilterChanged(vegetablesCheckBox.isChecked(), fruitCheckBox.isChecked(), true);
    }

    /**
     * The filter travels as an Intent extra under this key, and the list activity has to read it
     * back by that same key.
     */
    @Override
    public void showResults(FoodFilter2 query) {
        Intent intent = new Intent(getContext(), FoodListWrapperActivity.class);
        intent.putExtra("com.synevex.seizoensgroentenenfruit.food_query", query);
        startActivity(intent);
    }

    @Override
    public void checkFruitBox() {
        checkCheckBox(fruitCheckBox);
    }

    @Override
    public void checkVegetablesBox() {
        checkCheckBox(vegetablesCheckBox);

    }

    /**
     * setChecked fires no click listener, so checking a box again does not loop back into
     * checkBoxClicked; a null box means the views are unbound.
     */
    private static void checkCheckBox(CheckBox checkBox) {
        if(checkBox != null)
            checkBox.setChecked(true);
    }
}
