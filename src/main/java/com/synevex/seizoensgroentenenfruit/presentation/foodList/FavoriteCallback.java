/*
 * Subscriber for a favorite-toggle result: onNext expects a Boolean and turns false into an error
 * whose user-facing message names the item's category. onError runs only while the presenter's
 * view is attached. It writes the stored favorite flag into the pair's FoodItem, redraws that row
 * through updateFood and shows the error.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import rx.Subscriber;

import android.util.Pair;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;

final class FavoriteCallback extends Subscriber {
    final boolean favorite;
    final Pair<FoodItem, SeasonState> pair;
    final FoodListPresenter presenter;

    FavoriteCallback(FoodListPresenter presenter, Pair<FoodItem, SeasonState> pair, boolean favorite) {
        super();

        this.presenter = presenter;
        this.pair = pair;
        this.favorite = favorite;
    }

    @Override
    public final void onNext(Object o) {
        // The emitted value must be a Boolean; true does nothing, so a success leaves the view as
        // it is.
        if (!(Boolean) o)
            onError(new Throwable("Er is een probleem opgetreden bij het plaatsen van " + this.pair.first.category + " bij uw favorieten, probeer het eens opnieuw. Indien dit probleem zich blijft voordoen, contacteer dan de ontwikkelaar."));
    }

    @Override
    public final void onError(Throwable error) {
        if(this.presenter.isViewAttached() && this.presenter.getView() != null) {
            this.pair.first.favorite = this.favorite;
            this.presenter.getView().updateFood(this.pair);
            this.presenter.getView().showError(error);
        }
    }

    @Override
    public final void onCompleted() {
        // Nothing to do here
    }
}
