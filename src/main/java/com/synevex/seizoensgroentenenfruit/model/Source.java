package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;

/**
 * Defines an origin of some referenced information.
 *
 * Should always be used as a value object.
 */

public final class Source implements Serializable {
    /**
     * Stored as its EnumMappers code. getSourceType decodes it back on every call.
     */
    private String type;

    /**
     * Human-friendly representation of the actual source.
     */
    public String text;

    /**
     * Creates a new instance.
     *
     * @param sourceType Type of the source, must not be {@code null}.
     * @param text The actual source.
     */
    public Source(SourceType sourceType, String text) {
        // Throws here if sourceType has no code, so no Source is built.
        this.type = EnumMappers.codeFromSourceType(sourceType);
        this.text = text;
    }

    /**
     * Returns the actual source type.
     *
     * @return The actual source type.
     */
    public final SourceType getSourceType() {
        SourceType sourceType = EnumMappers.sourceTypeFromCode(this.type);
        if (sourceType == null) {
            throw new RuntimeException("Unknown source type: " + this.type);
        }
        return sourceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Source source = (Source) o;

        // Compares decoded enum values, so an unknown stored code throws instead of returning
        // false.
        if (getSourceType() != source.getSourceType())
            return false;

        // text must not be null, or equals and hashCode throw NullPointerException.
        return text.equals(source.text);
    }

    @Override
    public final int hashCode() {
        int result = getSourceType().hashCode();
        // Uses the same two fields that equals compares, so equal sources always get equal hashes.
        result = 31 * result + text.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Source{type='" + type + "', text='" + text + "'}";
    }
}
