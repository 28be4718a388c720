package com.synevex.seizoensgroentenenfruit.usecase;

import a.c_2;
import a.f_2;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

public final class FavoriteUseCase extends UseCase<Boolean> {

    private final FoodItem produce;
    private final boolean favorite;

    public FavoriteUseCase(RepositoryProvider repositoryProvider, f_2 subscribeScheduler, f_2 observeScheduler, FoodItem produce, boolean favorite) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        this.produce = produce;
        this.favorite = favorite;
    }

    @Override
    protected c_2<Boolean> load() {
        // The flag is set on the caller's FoodItem before the repository call, so that object
        // changes whatever the call returns.
        produce.favorite = favorite;
        return repositories.getProduceRepository().isInSeason(produce);
    }
}
