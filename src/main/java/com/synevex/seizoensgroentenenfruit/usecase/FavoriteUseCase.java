/*
 * Sets the favorite flag on a given food item when the use case loads, then returns the produce
 * repository's in-season Observable for that same item.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

public final class FavoriteUseCase extends UseCase<Boolean> {

    private final FoodItem produce;
    private final boolean favorite;

    public FavoriteUseCase(RepositoryProvider repositoryProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, FoodItem produce, boolean favorite) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        this.produce = produce;
        this.favorite = favorite;
    }

    @Override
    protected Observable<Boolean> load() {
        // This changes the caller's object at subscribe time, before the repository is queried, so
        // anyone holding the item sees the new flag.
        produce.favorite = favorite;
        return repositories.getProduceRepository().isInSeason(produce);
    }
}
