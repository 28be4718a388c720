/*
 * Lets the user pick one of three sort orders with a radio group and save it. When SortPresenter
 * attaches, it loads the stored order, keeps the name in selectedSortOrder and calls
 * selectSortOrder, which checks the matching radio button through radioIdsByOrder. The submit
 * button runs saveSortOrder. It turns the checked id back into a name through sortOrderNames and
 * saves it with SortOrderUseCase only when it differs from the stored one. A successful save
 * refreshes the food lists and closes the activity; a failure shows an error.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.viewstate.MvpViewStateFragment;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.usecase.SortOrderUseCase;
import com.synevex.seizoensgroentenenfruit.presentation.MainActivity;
import com.synevex.seizoensgroentenenfruit.presentation.foodList.FoodListFragment;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.util.MapUtil;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SortFragment extends MvpViewStateFragment implements SortView {

    /**
     * Filled by ButterKnife.bind in onViewCreated, then read by selectSortOrder and saveSortOrder.
     */
    @BindView(R.id.sortOrderRadioGroup)
    RadioGroup sortOrderRadioGroup;


    // Radio button id to sort order name, and the reverse
    private final Map<Integer, String> sortOrderNames = new HashMap<>(3);
    /**
     * Reverse of sortOrderNames, built once by MapUtil.invert in the constructor and used to turn
     * a stored name into a radio id.
     */
    private final Map<String, Integer> radioIdsByOrder;


    /**
     * The lint hint to use SparseArray for the Integer-keyed map is suppressed. The names must be
     * put in before inverting, or radioIdsByOrder would not contain them.
     */
    @SuppressLint("UseSparseArrays")
    public SortFragment() {
        // These names must match the sortName values the presenter loads, because selectSortOrder
        // throws for any other name.
        sortOrderNames.put(R.id.seasonRadioButton, "SORT_ORDER_SEASON_ONLY");
        sortOrderNames.put(R.id.seasonAlphaRadioButton, "SORT_ORDER_SEASON_ALPHABET");
        sortOrderNames.put(R.id.AlphaRadioButton, "SORT_ORDER_ALPHABET_ONLY");

        this.radioIdsByOrder = MapUtil.invert(this.sortOrderNames);
    }

    public static SortFragment newInstance() {
        return new SortFragment();
    }


    /**
     * Shows an error message
     */
    @Override
    public final void showError() {
        // Logs, then shows a long toast on the host activity.
        Log.e("Froenten", "An error occured");
        Toast.makeText(getActivity(), "Oeps, er is iets misgelopen.", Toast.LENGTH_LONG).show();
    }


    /**
     * Closes the activity
     */
    @Override
    public final void closeActivity() {
        // getActivity is null once the fragment is detached, so nothing is finished then.
        if (this.getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Sends A request to the view to refresh the foodlist
     */
    @Override
    public final void refreshFoodLists() {
        // Without an activity instance there are no lists to refresh; null fragment entries are
        // skipped.
        MainActivity mainActivityInstance = MainActivity.instance.get();
        if (mainActivityInstance != null) {
            for (FoodListFragment fragment : mainActivityInstance.fragments) {
                if (fragment != null) fragment.onRefresh();
            }
        }
    }


    @Override
    public final ViewState createViewState() {
        // Nothing is restored from view state; the checked radio comes back because the presenter
        // reloads the saved order on attach.
        return new SortNoOpCallback();
    }


    @Override
    public final void onNewViewStateInstance() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its two maps across configuration changes.
        this.setRetainInstance(true);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }


    @Override
    public final void selectSortOrder(String sortOrder) {
        // Example: "SORT_ORDER_ALPHABET_ONLY" maps to R.id.AlphaRadioButton, which is then
        // checked; any name not in the map throws.
        if (this.radioIdsByOrder.containsKey(sortOrder)) {
            this.sortOrderRadioGroup.check(this.radioIdsByOrder.get(sortOrder));
        } else {
            throw new RuntimeException("Unknown sort order: " + sortOrder);
        }
    }


    @Override
    public final MvpPresenter createPresenter() {
        return new SortPresenter();
    }

    /**
     * Called by the submit button's listener, which SortFragment_ViewBinding sets up.
     */
    @OnClick
    public void saveSortOrder() {
        // When no button is checked this is -1, which is not a key, so it reaches the exception
        // below.
        int id = this.sortOrderRadioGroup.getCheckedRadioButtonId();
        if (this.sortOrderNames.containsKey(id)) {
            // The cast holds because createPresenter returns a SortPresenter.
            final SortPresenter presenter = (SortPresenter) this.getPresenter();
            String sortOrder = this.sortOrderNames.get(id);
            // selectedSortOrder is null until the presenter's load finishes, and Objects.equals
            // then counts any choice as changed, so the save runs.
            if (!Objects.equals(sortOrder, presenter.selectedSortOrder)) {
                // Only store the sort order when it changed
                new SortOrderUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), sortOrder).subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onNext(Object o) {
                        // The use case emits whether the order was stored.
                        Boolean saved = (Boolean) o;
                        // If the view detached while saving, the result is dropped.
                        if (presenter.isViewAttached() && presenter.getView() != null) {
                            // true refreshes the lists and then closes; false shows an error and
                            // leaves the screen open.
                            if (saved) {
                                ((SortView) presenter.getView()).refreshFoodLists();
                                ((SortView) presenter.getView()).closeActivity();
                                // Returning here keeps the error below from showing after a
                                // successful save.
                                return;
                            }
                            ((SortView) presenter.getView()).showError();
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // A failed save only shows the error; the screen stays open so the user
                        // can retry.
                        if (presenter.isViewAttached() && presenter.getView() != null) {
                            ((SortView) presenter.getView()).showError();
                        }
                    }
                });
                // Closing waits for the save result, so the immediate close below must be skipped.
                return;
            }
            // The chosen order equals the stored one, so the screen closes without writing.
            if (presenter.isViewAttached() && presenter.getView() != null) {
                ((SortView) presenter.getView()).closeActivity();
            }
        } else {
            throw new RuntimeException("Unknown id: " + id);
        }
    }

}
