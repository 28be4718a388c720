/*
 * Stores a new sort order in the settings. The constructor accepts only the three sort-order names
 * that SortedProduceUseCase maps to comparators. Loading reads the current settings, replaces
 * their sortName, saves them, and emits the save result.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

import java.util.Objects;

public final class SortOrderUseCase extends UseCase<Boolean> {

    final String sortOrder;

    public SortOrderUseCase(RepositoryProvider repositoryProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, String sortOrder) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        // A null or unknown value fails here, at construction, rather than at the later comparator
        // lookup; each accepted string is a key of SortedProduceUseCase's comparator map.
        if (!Objects.equals(sortOrder, "SORT_ORDER_SEASON_ALPHABET") &&
                !Objects.equals(sortOrder, "SORT_ORDER_SEASON_ONLY") &&
                !Objects.equals(sortOrder, "SORT_ORDER_ALPHABET_ONLY")) {
            throw new IllegalArgumentException("Unknown sortOrder: " + sortOrder);
        }
        this.sortOrder = sortOrder;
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
                        settings.sortName = sortOrder;
                        return settingsRepository.saveSettings(settings);
                    }
                });
    }
}
