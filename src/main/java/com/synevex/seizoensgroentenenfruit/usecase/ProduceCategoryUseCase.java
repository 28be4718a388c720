/*
 * Finds recipes for a selection of foods and pairs each recipe with display flags. Loading reads
 * the current settings and turns the selected items into one recipe criterion. It then asks the
 * criteria factory for matching recipes and maps each one through RecipeFilterMapper and then
 * SeasonShareSorter.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;

import android.util.Pair;

import com.synevex.seizoensgroentenenfruit.model.FoodFilter;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodList;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.CriteriaFactory;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

import java.util.ArrayList;
import java.util.Collection;

public final class ProduceCategoryUseCase extends UseCase<Pair<Recipe, FoodFilter>> {

    private final FoodList selection;

    public ProduceCategoryUseCase(RepositoryProvider repositoryProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, FoodList foods) {
        super(repositoryProvider, subscribeScheduler, observeScheduler);
        selection = foods;
    }

    @Override
    protected Observable<Pair<Recipe, FoodFilter>> load() {
        CriteriaFactory criteriaFactory = repositories.getCriteriaFactory();
        SettingsRepository settingsRepository = repositories.getSettingsRepository();

        // Blocks until settings emit; UseCase.subscribe calls load directly, so this wait happens
        // on the subscribing thread, and an empty settings Observable makes first() throw
        // NoSuchElementException.
        SeasonPeriod settings = settingsRepository.getSettings().toBlocking().first();
        boolean seasonFilterOn = settings.seasonOnly;

        Collection<CriteriaFactory.Criteria> filters = new ArrayList<>();

        // A null or empty selection adds no criterion, so filter gets an empty array; otherwise
        // all selected items go into a single criterion.
        if (selection.getItemsOrNull() != null && selection.getItemsOrNull().size() > 0) {
            filters.add(criteriaFactory.createCriteria(selection.getItemsOrNull().toArray(new FoodItem[selection.getItemsOrNull().size()])));
        }

        // The maps must stay in this order because SeasonShareSorter writes sortOrder into the
        // FoodFilter that RecipeFilterMapper creates.
        return criteriaFactory
                .filter(filters.toArray(new CriteriaFactory.Criteria[filters.size()]))
                .map(new RecipeFilterMapper(seasonFilterOn))
                .map(new SeasonShareSorter());
    }

}
