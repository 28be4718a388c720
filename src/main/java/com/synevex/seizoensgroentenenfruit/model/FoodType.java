/*
 * Food categories; EnumMappers maps each to a two-letter code.
 */
package com.synevex.seizoensgroentenenfruit.model;

public enum FoodType {
    FRUIT, VEGETABLE, HERB_SPICE, MEAT, FISH, DAIRY_PRODUCE, GRAIN_PRODUCE, OTHER
}
