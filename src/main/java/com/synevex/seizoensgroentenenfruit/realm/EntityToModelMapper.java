package com.synevex.seizoensgroentenenfruit.realm;

import a.c.d;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmRecipe;

/**
 * Converts one RealmRecipe into a Recipe. Any other input fails with a ClassCastException.
 */
final class EntityToModelMapper implements d {
    final RealmFoodSource source;

    EntityToModelMapper(RealmFoodSource source) {
        this.source = source;
    }

    @Override
    public final Object a(Object entity) {
        return RealmEntityMapper.toSeason((RealmRecipe) entity);
    }
}
