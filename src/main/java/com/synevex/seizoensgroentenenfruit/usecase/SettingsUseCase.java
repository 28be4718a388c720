/*
 * Loads the stored season settings by passing the settings repository's Observable straight
 * through, so subscribers receive whatever SeasonPeriod values it emits on UseCase's schedulers.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

public final class SettingsUseCase extends UseCase<SeasonPeriod> {

    public SettingsUseCase(RepositoryProvider repositoryProvider, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
    }

    @Override
    protected Observable<SeasonPeriod> load() {
        return repositories.getSettingsRepository().getSettings();
    }
}
