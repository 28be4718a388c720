package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;
import java.util.HashSet;

/**
 * Mutable POJO representing a Food.
 */

public final class FoodItem implements Serializable {
    @Deprecated
    public String oldName;

    public String category;
    /**
     * Holds the two-letter code from EnumMappers rather than the enum value.
     */
    public String type;
    /**
     * Raw HashSet. A duplicate is dropped when Source.equals finds the same type and text.
     */
    public Collection<Source> sources = new HashSet();
    public String name;
    public URI link;
    /**
     * The only final field. equals and hashCode use it alone, so two items with the same id are
     * equal whatever their other fields hold.
     */
    public final long id;
    public String imageUrl;
    @Deprecated
    public String oldImageUrl;

    public int month;
    public int rating;

    public boolean seasonal = false;
    public boolean favorite = false;

    /**
     * Constructs a food item.
     *
     * @param month Month for which the item is applicable.
     * @param type Type of the item.
     * @param category Category of the food item.
     * @param id ID of this food item.
     * @param rating Rating of this food item.
     */
    public FoodItem(int month, FoodType type, String category, long id, int rating) {
        this.month = month;
        // Throws IllegalArgumentException for a type without a code, so no item is built.
        this.type = EnumMappers.codeFromFoodType(type);
        this.category = category;
        this.id = id;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        FoodItem foodItem = (FoodItem) o;

        return id == foodItem.id;

    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 1L << 32 gives hash 1.
        return (int) (id ^ (id >>> 32));
    }
}
