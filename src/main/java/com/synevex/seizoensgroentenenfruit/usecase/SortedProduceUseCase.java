/*
 * Produces the produce list the user sees. Request filters become repository criteria, and each
 * matching item gets season data and a phase. The whole result is sorted by the comparator chain
 * named in the stored settings, then each pair is flagged and labelled. Sorting collects every
 * item first, so nothing is emitted until the repository Observable completes.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func2;

import android.util.Pair;

import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;
import com.synevex.seizoensgroentenenfruit.repository2.ProduceFilter;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class SortedProduceUseCase extends UseCase<Pair<FoodItem, SeasonState>> {

    /**
     * Maps each stored sort-order name to a comparator chain. Every chain puts favorites first,
     * and the two season orders rank by phase before breaking ties by category or by distance.
     */
    private static final Map<String, Func2<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>, Integer>> sortersByOrder = new HashMap<>(3);

    static {
        sortersByOrder.put("SORT_ORDER_ALPHABET_ONLY",
                SeasonFunctions.combineComparators(
                        SeasonFunctions.favoritesFirst(),
                        SeasonFunctions.alphabetical()
                )
        );
        sortersByOrder.put("SORT_ORDER_SEASON_ALPHABET",
                SeasonFunctions.combineComparators(
                        SeasonFunctions.favoritesFirst(),
                        SeasonFunctions.seasonRankOrder(),
                        SeasonFunctions.alphabetical()
                )
        );
        sortersByOrder.put("SORT_ORDER_SEASON_ONLY",
                SeasonFunctions.combineComparators(
                        SeasonFunctions.favoritesFirst(),
                        SeasonFunctions.seasonRankOrder(),
                        SeasonFunctions.seasonOrder()
                )
        );
    }

    /**
     * Request filter; its null fields are skipped when criteria are built.
     */
    private final FoodFilter2 settings;

    public SortedProduceUseCase(RepositoryProvider repositories,
                                Scheduler subscribeScheduler,
                                Scheduler observeScheduler,
                                FoodFilter2 filter) {
        super(repositories, subscribeScheduler, observeScheduler);
        settings = filter;
    }

    @Override
    protected Observable<Pair<FoodItem, SeasonState>> load() {
        ProduceFilter produceFilter = repositories.getProduceRepository();
        SettingsRepository settingsRepository = repositories.getSettingsRepository();

        // This local shadows the field: settings here is the stored SeasonPeriod, while
        // this.settings is the request filter. The first emission is awaited on the subscribing
        // thread.
        SeasonPeriod settings = settingsRepository.getSettings().toBlocking().first();
        boolean seasonFilterOn = settings.seasonOnly;

        Collection<ProduceFilter.Criterion> filters = new ArrayList<>();

        // Each non-null request field adds one criterion, so an all-null filter passes an empty
        // array.
        if (this.settings.category != null) {
            filters.add(produceFilter.byCategory(this.settings.category));
        }

        if (this.settings.name != null) {
            filters.add(produceFilter.byName(this.settings.name));
        }

        if (this.settings.seasonOnly != null) {
            filters.add(produceFilter.bySeasonOnly(this.settings.seasonOnly));
        }

        // rankByPeriod must precede toSortedList because seasonRankOrder and seasonOrder read the
        // phase. applyFlags uses the stored seasonOnly setting, not the request filter's. A
        // sortName that is not one of the three keys makes the map lookup return null.
        return produceFilter
                .filter(filters.toArray(new ProduceFilter.Criterion[filters.size()]))
                .map(SeasonFunctions.seasonInfo())
                .map(SeasonFunctions.rankByPeriod())
                .toSortedList(sortersByOrder.get(settings.sortName))
                .flatMap(SeasonFunctions.toObservableList())
                .map(SeasonFunctions.applyFlags(seasonFilterOn))
                .map(SeasonFunctions.describeRange())
                .map(SeasonFunctions.describeSeason());
    }

}
