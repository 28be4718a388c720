/*
 * Serializable holder of food filter settings, with no behaviour of its own.
 */
package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;

/**
 * Criteria for filtering food.
 */
public final class FoodFilter implements Serializable {
    public boolean vegetarian;
    public boolean seasonalOnly;
    public short sortOrder;
}
