/*
 * Callbacks that FoodListPresenter and FavoriteCallback drive: list resets, per-item updates as
 * FoodItem and SeasonState pairs, loading and empty states, errors and messages.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import android.util.Pair;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;

public interface FoodListView extends MvpView {
    void showError(Throwable error);
    void clearList();
    void showFood(Pair<FoodItem, SeasonState> pair);
    void updateFood(Pair<FoodItem, SeasonState> pair);
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showEmpty();
}
