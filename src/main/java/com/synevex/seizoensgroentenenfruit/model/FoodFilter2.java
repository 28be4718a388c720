package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;

/**
 * The filter the screens hand to the produce list. A null field does not filter.
 */
public final class FoodFilter2 implements Serializable {
    public String name;
    public FoodType category;
    /**
     * True shows only favourites.
     */
    public Boolean seasonOnly;
}
