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

import com.d.a.a.d;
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

/**
 * Sort order screen. Each radio button maps to one sort order name, and each name maps back to its
 * button.
 */
public class SortFragment extends com.d.a.a.b.a_2 implements SortView {

    @BindView(R.id.sortOrderRadioGroup)
    RadioGroup sortOrderRadioGroup;


    // Radio button id to sort order name, and the reverse
    private final Map<Integer, String> sortOrderNames = new HashMap<>(3);
    /**
     * Filled from sortOrderNames in the constructor, so new orders must be added there to be
     * selectable both ways.
     */
    private final Map<String, Integer> radioIdsByOrder;


    /**
     * The lint suppression covers the Integer-keyed HashMap used for radio ids.
     */
    @SuppressLint("UseSparseArrays")
    public SortFragment() {
        sortOrderNames.put(R.id.seasonRadioButton, "SORT_ORDER_SEASON_ONLY");
        sortOrderNames.put(R.id.seasonAlphaRadioButton, "SORT_ORDER_SEASON_ALPHABET");
        sortOrderNames.put(R.id.AlphaRadioButton, "SORT_ORDER_ALPHABET_ONLY");

        // Runs after the three puts, so the inverse is built from the full mapping.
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
        Log.e("Froenten", "An error occured");
        Toast.makeText(i(), "Oeps, er is iets misgelopen.", Toast.LENGTH_LONG).show();
    }

    /**
     * Closes the activity
     */
    @Override
    public final void closeActivity() {
        if (this.i() != null) {
            (i()).finish();
        }
    }

    /**
     * Sends A request to the view to refresh the foodlist
     */
    @Override
    public final void refreshFoodLists() {
        // A null instance means there are no lists to refresh. The screen still closes after a
        // save.
        MainActivity mainActivityInstance = MainActivity.instance.get();
        if (mainActivityInstance != null) {
            for (FoodListFragment fragment : mainActivityInstance.fragments) {
                // Null slots in the fragment list are skipped.
                if (fragment != null) fragment.onRefresh();
            }
        }
    }


    @Override
    public final com.d.a.a.b.c T() {
        // The returned callback's only method has an empty body.
        return new SortNoOpCallback();
    }


    @Override
    public final void U() {
    }


    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the caller attaches the returned view.
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }


    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        this.K = true;
    }


    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }


    @Override
    public final void selectSortOrder(String sortOrder) {
        // A name other than the three mapped in the constructor throws instead of leaving the
        // group unchecked.
        if (this.radioIdsByOrder.containsKey(sortOrder)) {
            this.sortOrderRadioGroup.check(this.radioIdsByOrder.get(sortOrder));
        } else {
            throw new RuntimeException("Unknown sort order: " + sortOrder);
        }
    }


    @Override
    public final d l() {
        return new SortPresenter();
    }

    @OnClick
    public void saveSortOrder() {
        // RadioGroup returns -1 when nothing is checked. That id is never a key, so the click
        // throws below.
        int id = this.sortOrderRadioGroup.getCheckedRadioButtonId();
        if (this.sortOrderNames.containsKey(id)) {
            final SortPresenter presenter = (SortPresenter) this.m();
            String sortOrder = this.sortOrderNames.get(id);
            // selectedSortOrder is null until settings load. Objects.equals tolerates the null,
            // and the choice then counts as changed and is stored.
            if (!Objects.equals(sortOrder, presenter.selectedSortOrder)) {
                // Only store the sort order when it changed
                new SortOrderUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), sortOrder).subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onNext(Object o) {
                        Boolean saved = (Boolean) o;
                        if (presenter.c() && presenter.b() != null) {
                            // A successful save refreshes the lists before closing. A failed save
                            // keeps the screen open and shows an error.
                            if (saved) {
                                ((SortView) presenter.b()).refreshFoodLists();
                                ((SortView) presenter.b()).closeActivity();
                                return;
                            }
                            ((SortView) presenter.b()).showError();
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        if (presenter.c() && presenter.b() != null) {
                            ((SortView) presenter.b()).showError();
                        }
                    }
                });
                // Without this return, the unchanged path below would close the screen before the
                // save finishes.
                return;
            }
            // The choice is unchanged, so nothing is stored and the screen just closes.
            if (presenter.c() && presenter.b() != null) {
                ((SortView) presenter.b()).closeActivity();
            }
        } else {
            throw new RuntimeException("Unknown id: " + id);
        }
    }

}
