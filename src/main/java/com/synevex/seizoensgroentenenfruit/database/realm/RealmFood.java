package com.synevex.seizoensgroentenenfruit.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm object for food items.
 */

public class RealmFood extends RealmObject {
    /**
     * Realm persists every field below. None carries a primary-key annotation, so nothing in this
     * class keeps ids unique.
     */
    private long id;
                          private String name;
                          private String description;
                          private int quantity;
                          private int calories;
                          private String imageUrl;
                          private String thumbnailUrl;
                          private String origin;
                          private String storage;
                          private String tips;
                          private boolean favorite;
                          private boolean seasonal;
                          /**
                           * On a new unmanaged instance this stays null until setSteps is called.
                           */
                          private RealmList<RealmStep> steps;
                          /**
                           * The shown name, the EnumMappers code of the type, and the season's first
                           * and last day of the year.
                           */
                          private String category;
                          private String typeCode;
                          private int month;
                          private int rating;
                          private String link;
                          private String oldName;
                          private String oldImageUrl;

    /**
     * No-args constructor. New food items are seasonal by default.
     */
    public RealmFood() {
       // Only this field gets a non-default start value. favorite starts false, the numbers start
       // at 0 and the strings start null.
       seasonal = true;
    }

    /**
     * Gets this food item's ID.
     *
     * @return The ID of this food item.
     */
    public long getId() {
        return id;
    }

    /**
     * Gets this food item's name.
     *
     * @return The name of this food item.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets this food item's description.
     *
     * @return The description of this food item.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the quantity of this food item.
     *
     * @return The quantity of this food item.
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Gets the amount of calories in this food item
     *
     * @return The amount of calories in this food item
     */
    public int getCalories() {
        return calories;
    }

    /**
     * Gets the URL to the image of this fooditem.
     *
     * @return The URL to the image of this fooditem.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Gets the URL to the thumbnail of this fooditem.
     *
     * @return The URL to the thumbnail of this fooditem.
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Gets the origin of this food item.
     *
     * @return The origin of this food item.
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Gets how to store this food item.
     *
     * @return How to store this food item.
     */
    public String getStorage() {
        return storage;
    }

    /**
     * Gets the tips of how to use this food item.
     *
     * @return The tips of how to use this food item.
     */
    public String getTips() {
        return tips;
    }

    /**
     * Starts false on a new instance. Only setFavorite changes it.
     */
    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Starts true, set by the no-args constructor.
     */
    public boolean isSeasonal() {
        return seasonal;
    }

    /**
     * Gets the steps.
     *
     * @return The steps.
     */
    public RealmList<RealmStep> getSteps() {
        // May be null on an unmanaged item whose steps were never set.
        return steps;
    }

    /**
     * Sets this food item's ID.
     *
     * @param id The ID for this food item.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Sets this food item's name.
     *
     * @param name The name for this food item.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets this food item's description.
     *
     * @param description The description of this food item.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the quantity of this food item.
     *
     * @param quantity The quantity of this food item.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Sets the amount of calories in this food item
     *
     * @param calories The amount of calories in this food item
     */
    public void setCalories(int calories) {
        this.calories = calories;
    }

    /**
     * Sets the URL to the image of this fooditem.
     *
     * @param imageUrl The URL to the image of this fooditem.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Sets the URL to the thumbnail of this fooditem.
     *
     * @param thumbnailUrl The URL to the thumbnail of this fooditem.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Sets the origin of this food item.
     *
     * @param origin The origin of this food item.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Sets how to store this food item.
     *
     * @param storage How to store this food item.
     */
    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * Sets the tips of how to use this food item.
     *
     * @param tips The tips of how to use this food item.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Passing false here is the only way to clear the default of true that the constructor sets.
     */
    public void setSeasonal(boolean seasonal) {
        this.seasonal = seasonal;
    }

    /**
     * Sets the steps.
     *
     * @param steps The collection of steps.
     */
    public void setSteps(RealmList<RealmStep> steps) {
        this.steps = steps;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getOldImageUrl() {
        return oldImageUrl;
    }

    public void setOldImageUrl(String oldImageUrl) {
        this.oldImageUrl = oldImageUrl;
    }
}
