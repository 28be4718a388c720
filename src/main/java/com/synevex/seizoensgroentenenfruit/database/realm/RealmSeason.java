package com.synevex.seizoensgroentenenfruit.database.realm;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm implementation of a season.
 */

public class RealmSeason extends RealmObject {
    /**
     * Persisted by Realm as one seasonal period. The id is a long here, while RealmRecipe uses a
     * String id.
     */
    private long id;
                          private String label;
                          private Date startDate;
                          private Date endDate;
                          /**
                           * A short holds the phase. This class does not check its range, unlike
                           * SeasonState.setPhase, which accepts only 0 to 2.
                           */
                          private short phase;
                          private boolean active;

    /**
     * Default constructor.
     */
    public RealmSeason() {
        // New seasons start in phase 1, not 0. active starts false and both dates start null.
        phase = 1;
    }

    /**
     * Gets the ID of this season.
     *
     * @return The ID of this season.
     */
    public long getId() {
        return id;
    }

    /**
     * Gets this label of this season.
     *
     * @return The label of this season.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Gets the start date of this period.
     *
     * @return The start date of this period.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Gets the end date of this period.
     *
     * @return The end date of this period.
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Gets the phase in which the seasonal period is.
     *
     * @return The phase in which the seasonal period is.
     */
    public short getPhase() {
        return phase;
    }

    /**
     * Is the seasonal period active?
     *
     * @return True if the seasonal period is active.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the ID of this season.
     *
     * @param id The ID of this season.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Sets this label of this season.
     *
     * @param label The label of this season.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Sets the start date of this period.
     *
     * @param startDate The start date of this period.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Sets the end date of this period.
     *
     * @param endDate The end date of this period.
     */
    public void setEndDate(Date endDate) {
        // Nothing here keeps endDate after startDate. Either date may also be left null.
        this.endDate = endDate;
    }

    /**
     * Sets the phase in which the seasonal period is.
     *
     * @param phase The phase in which the seasonal period is.
     */
    public void setPhase(short phase) {
        // Any short is stored as given, including negative values.
        this.phase = phase;
    }

    /**
     * Is the seasonal period active?
     *
     * @param active True if the seasonal period is active.
     */
    public void setActive(boolean active) {
        this.active = active;
    }
}
