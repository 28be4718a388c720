/*
 * Declares an empty package-private final class with no fields or methods.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

final class CategoryFunctions {
}
