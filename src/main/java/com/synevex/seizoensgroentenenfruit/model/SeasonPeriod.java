package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Model implementation of a season period.
 */

public final class SeasonPeriod implements Serializable {
    public Calendar end;
    public Calendar start;

    public long sortOrder;

    /**
     * The name of the sort group that this period belongs to. Set to
     * {@code "SORT_ORDER_SEASON_ONLY"} when none is given to the constructor.
     */
    public String sortName;

    /**
     * True if not just seasonal, but the actual season.
     */
    public boolean seasonOnly;

    /**
     * Constructs an instance.
     *
     * @param start Start date.
     * @param end End date.
     * @param sortOrder Sort order.
     * @param seasonOnly True if not just seasonal, but the actual season.
     * @param sortName Name of the sort category, see {@code sortName}.
     */
    public SeasonPeriod(Calendar start, Calendar end, long sortOrder, boolean seasonOnly,
                        String sortName) {
        // The Calendars are stored as references. Changing them later changes this period.
        this.start = start;
        this.end = end;
        this.sortOrder = sortOrder;
        this.seasonOnly = seasonOnly;
        this.sortName = sortName;

        // Null is replaced after assignment, so sortName is never null right after construction.
        // An empty string is kept as given.
        if (sortName == null) {
            this.sortName = "SORT_ORDER_SEASON_ONLY";
        }
    }
}
