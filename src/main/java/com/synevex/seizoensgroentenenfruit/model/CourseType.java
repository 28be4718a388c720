/*
 * Course kinds for tagging recipes; EnumMappers maps each to a code.
 */
package com.synevex.seizoensgroentenenfruit.model;

public enum CourseType {
    APPETIZER, ENTREE, MAIN_COURSE, DESSERT, OTHER
}
