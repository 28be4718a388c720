/*
 * Turns the season-only setting on or off. Loading fetches the stored settings, overwrites their
 * seasonOnly flag with the constructor value, saves them, and emits the repository's Boolean save
 * result.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

public final class SeasonFlagUseCase extends UseCase<Boolean> {

    final boolean enabled;

    public SeasonFlagUseCase(RepositoryProvider repositoryProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, boolean enabled) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        this.enabled = enabled;
    }

    @Override
    protected Observable<Boolean> load() {
        final SettingsRepository settingsRepository = repositories.getSettingsRepository();
        return settingsRepository
                .getSettings()
                .compose(new Observable.Transformer<SeasonPeriod, Boolean>() {
                    @Override
                    public Observable<Boolean> call(Observable<SeasonPeriod> seasonPeriodObservable) {
                        SeasonPeriod settings = seasonPeriodObservable.toBlocking().first();
                        settings.seasonOnly = enabled;
                        return settingsRepository.saveSettings(settings);
                    }
                });
    }
}
