/*
 * Presenter that loads the food list for one FoodFilter2 and forwards the results to the attached
 * FoodListView. loadFoods first resets the view to an empty, loading state. It then runs
 * SortedProduceUseCase with the repository, the io scheduler, the main-thread scheduler and the
 * query. An inner subscriber turns each emitted pair into an updateFood call, and turns completion
 * or an error into hiding the loading indicator.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.util.Pair;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.usecase.SortedProduceUseCase;

public final class FoodListPresenter extends MvpBasePresenter<FoodListView> {
    /**
     * Filter that the next loadFoods call uses; it is package-visible, so it can be swapped
     * between loads.
     */
    FoodFilter2 query;

    public FoodListPresenter(FoodFilter2 query) {
        super();
        this.query = query;
    }

    public final void loadFoods() {
        // The list is cleared before subscribing so a reload starts empty; each callback below
        // repeats the isViewAttached() and getView() check because results can arrive later.
        if(isViewAttached() && getView() != null) {
            getView().clearList();
            getView().showLoading();
        }
        new SortedProduceUseCase(
                RepositoryProvider.getRepository(),
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                query)
            .subscribe(new Subscriber() {
                // Marks whether any pair reached the view; pairs that arrive while the view is
                // detached are dropped and do not count.
                private boolean hasResult = false;
                @Override
                public final void onNext(Object o) {
                    Pair param = (Pair) o;
                    if(FoodListPresenter.this.isViewAttached() && FoodListPresenter.this.getView() != null) {
                        hasResult = true;
                        FoodListPresenter.this.getView().updateFood(param);
                    }
                }

                @Override
                public final void onError(Throwable error) {
                    if(FoodListPresenter.this.isViewAttached() && FoodListPresenter.this.getView() != null) {
                        FoodListPresenter.this.getView().showError(error);
                        FoodListPresenter.this.getView().hideLoading();
                    }
                }

                @Override
                public final void onCompleted() {
                    if(FoodListPresenter.this.isViewAttached() && FoodListPresenter.this.getView() != null) {
                        FoodListPresenter.this.getView().hideLoading();
                        // Example: a query matching nothing completes with hasResult still false,
                        // so the empty state shows once the loading indicator hides.
                        if (!this.hasResult)
                            FoodListPresenter.this.getView().showEmpty();
                    }
                }
            });
    }
}
