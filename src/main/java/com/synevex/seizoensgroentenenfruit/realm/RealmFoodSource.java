/*
 * Runs recipe queries against Realm and returns the matches as a stream of Recipe models.
 * createCriteria wraps foods in a RealmFoodFilter. filter applies every criterion to one query on
 * RealmRecipe, copies the results and emits them one by one through EntityToModelMapper.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import rx.Observable;
import rx.functions.Func1;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmRecipe;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.repository2.CriteriaFactory;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

final class RealmFoodSource implements CriteriaFactory {
    @Override
    public final Observable<Recipe> filter(Criteria... criteria) {
        Realm realm = Realm.l();
        try {
            RealmQuery<RealmRecipe> query = realm.a(RealmRecipe.class);
            // Every criterion is cast to FoodFilter, so only ones made by createCriteria are
            // accepted and any other kind throws ClassCastException.
            for (Criteria criterion : criteria) {
                ((FoodFilter) criterion).applyFilter(query);
            }
            RealmResults<RealmRecipe> results = query.d();
            // Emits every recipe of the list on its own and maps it to the model
            return Observable.just(realm.copyFromRealm(results)).flatMap(new Func1() {
                @Override
                public final Object call(Object recipes) {
                    return Observable.from((List) recipes);
                }
            }).map(new EntityToModelMapper(this));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public final Criteria createCriteria(FoodItem[] ingredients) {
        return new RealmFoodFilter(this, ingredients);
    }

    interface FoodFilter extends Criteria {
        RealmQuery<RealmRecipe> applyFilter(RealmQuery<RealmRecipe> query);
    }
}
