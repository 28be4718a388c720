package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;

/**
 * Date- and season-relevant information.
 *
 * A proper Java object without dependencies on Realm.
 */

public final class SeasonState implements Serializable {
    /**
     * All fields are public and unchecked. Only setPhase keeps phase within 0 to 2, and only when
     * callers go through it.
     */
    public int month;
    public short phase;
    public boolean active;
    public String label;
    public boolean seasonal;

    /**
     * Creates the season information for a specific month.
     *
     * @param month Month of the year that this is applicable for.
     */
    public SeasonState(int month) {
        this.month = month;
    }

    /**
     * Sets the new phase state. Must be a valid phase (0 to 2).
     *
     * @param phase Phase.
     *
     * @throws IllegalArgumentException phase unknown.
     */
    public final void setPhase(short phase) {
        // Rejects the value before assignment, so a failed call leaves the old phase in place.
        if (phase < 0 || phase > 2) {
            throw new IllegalArgumentException("SeasonPhase " + phase + " unknown.");
        }
        this.phase = phase;
    }
}
