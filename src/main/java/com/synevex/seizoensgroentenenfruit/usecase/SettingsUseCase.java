package com.synevex.seizoensgroentenenfruit.usecase;

import a.c_2;
import a.f_2;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

/**
 * Emits the stored SeasonPeriod exactly as the settings repository returns it, with no further
 * steps.
 */
public final class SettingsUseCase extends UseCase<SeasonPeriod> {

    public SettingsUseCase(RepositoryProvider repositoryProvider, f_2 subscribeScheduler, f_2 observeScheduler) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
    }

    @Override
    protected c_2<SeasonPeriod> load() {
        return repositories.getSettingsRepository().getSettings();
    }
}
