package com.synevex.seizoensgroentenenfruit.model;

/**
 * Type of a source.
 */
public enum SourceType {
    /**
     * Each constant needs a code in EnumMappers, or creating a Source with it throws.
     */
    BOOK, URL, MAGAZINE
}
