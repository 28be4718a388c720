package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;
import java.util.Collection;

/**
 * Mutable POJO collection of food objects.
 */

public final class FoodList implements Serializable {
    public Collection<FoodItem> items;

    /**
     * Returns the collection of items.
     *
     * @return This collection of food items, {@code null} if there are no items.
     */
    public final Collection<FoodItem> getItemsOrNull() {
        // An empty collection is also returned as null, so callers need only a null check.
        if (items == null || items.size() <= 0)
            return null;

        return items;
    }
}
