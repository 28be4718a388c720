/*
 * Rx function used by RealmFoodSource.filter: casts each emitted object to a stored recipe and
 * converts it to a Recipe model through RealmEntityMapper.toSeason.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import rx.functions.Func1;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmRecipe;

final class EntityToModelMapper implements Func1 {
    final RealmFoodSource source;

    EntityToModelMapper(RealmFoodSource source) {
        this.source = source;
    }

    @Override
    public final Object call(Object entity) {
        return RealmEntityMapper.toSeason((RealmRecipe) entity);
    }
}
