package com.synevex.seizoensgroentenenfruit.usecase;

import a.c_2;
import a.f_2;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

public final class SeasonFlagUseCase extends UseCase<Boolean> {

    final boolean enabled;

    public SeasonFlagUseCase(RepositoryProvider repositoryProvider, f_2 subscribeScheduler, f_2 observeScheduler, boolean enabled) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        this.enabled = enabled;
    }

    @Override
    protected c_2<Boolean> load() {
        final SettingsRepository settingsRepository = repositories.getSettingsRepository();
        // Reads the stored settings, sets only seasonOnly and saves; the emitted value is the
        // save's result, and other fields are written back as they were read.
        return settingsRepository
                .getSettings()
                .a(new c_2.c<SeasonPeriod, Boolean>() {
                    @Override
                    public c_2<Boolean> a(c_2<SeasonPeriod> seasonPeriodObservable) {
                        SeasonPeriod settings = a.e.a_2.a(seasonPeriodObservable).a();
                        settings.seasonOnly = enabled;
                        return settingsRepository.saveSettings(settings);
                    }
                });
    }
}
