package com.synevex.seizoensgroentenenfruit.usecase;

import a.c_2;
import a.f_2;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

import java.util.Objects;

public final class SortOrderUseCase extends UseCase<Boolean> {

    final String sortOrder;

    public SortOrderUseCase(RepositoryProvider repositoryProvider, f_2 subscribeScheduler, f_2 observeScheduler, String sortOrder) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        // Accepts only the three keys of SortedProduceUseCase's sorter map; null also throws.
        if (!Objects.equals(sortOrder, "SORT_ORDER_SEASON_ALPHABET") &&
                !Objects.equals(sortOrder, "SORT_ORDER_SEASON_ONLY") &&
                !Objects.equals(sortOrder, "SORT_ORDER_ALPHABET_ONLY")) {
            throw new IllegalArgumentException("Unknown sortOrder: " + sortOrder);
        }
        this.sortOrder = sortOrder;
    }

    @Override
    protected c_2<Boolean> load() {
        final SettingsRepository settingsRepository = repositories.getSettingsRepository();
        return settingsRepository
                .getSettings()
                .a(new c_2.c<SeasonPeriod, Boolean>() {
                    @Override
                    public c_2<Boolean> a(c_2<SeasonPeriod> seasonPeriodObservable) {
                        // Only sortName changes; the rest of the stored settings is saved back as
                        // read.
                        SeasonPeriod settings = a.e.a_2.a(seasonPeriodObservable).a();
                        settings.sortName = sortOrder;
                        return settingsRepository.saveSettings(settings);
                    }
                });
    }
}
