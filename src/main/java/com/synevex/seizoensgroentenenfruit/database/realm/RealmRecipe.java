package com.synevex.seizoensgroentenenfruit.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm object for Recipe objects.
 */

public class RealmRecipe extends RealmObject {
    /**
     * The id is a String, unlike the long ids of RealmFood and RealmSeason.
     */
    private String id;
                          private String title;
                          /**
                           * Foods and steps are Realm lists of other Realm objects, so a recipe
                           * links to stored food items instead of holding copies of their fields.
                           */
                          private RealmList<RealmFood> foods;
                          private String description;
                          /**
                           * Times and servings are free-text Strings, so no unit or numeric range
                           * is imposed on them.
                           */
                          private String prepTime;
                          private String cookTime;
                          private String servings;
                          private RealmList<RealmStep> steps;
                          /**
                           * Both flags start false, because the default constructor sets nothing.
                           */
                          private boolean vegetarian;
                          private boolean favorite;
                          /**
                           * identity is a URI; tags are course type codes joined by commas and
                           * ingredients are one per line.
                           */
                          private String identity;
                          private String tagNames;
                          private String ingredients;
                          private RealmList<RealmStep> sources;
                          private String link;

    /**
     * Default constructor.
     */
    public RealmRecipe() {
    }

    /**
     * Gets the ID of this recipe.
     *
     * @return The ID of this recipe.
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the title of this recipe.
     *
     * @return the title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * List of foods.
     *
     * @return The list.
     */
    public RealmList<RealmFood> getFoods() {
        // May be null on a new unmanaged recipe until setFoods is called.
        return foods;
    }

    /**
     * Gets the description for this recipe.
     *
     * @return The description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the preparation time.
     *
     * @return The preparation time.
     */
    public String getPrepTime() {
        return prepTime;
    }

    /**
     * Gets the cooking time.
     *
     * @return The cooking time.
     */
    public String getCookTime() {
        return cookTime;
    }

    /**
     * Gets the servings count.
     *
     * @return The servings count.
     */
    public String getServings() {
        return servings;
    }

    /**
     * Gets the steps.
     *
     * @return Steps to follow.
     */
    public RealmList<RealmStep> getSteps() {
        return steps;
    }

    /**
     * Is this recipe vegetarian?
     *
     * @return {@code true} if this recipe is vegetarian.
     */
    public boolean isVegetarian() {
        return vegetarian;
    }

    /**
     * Starts false. It is kept apart from the favorite flag on each linked RealmFood.
     */
    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Sets the ID of this recipe.
     *
     * @param id The ID of this recipe.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the title of this recipe.
     *
     * @param title The title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * List of foods.
     *
     * @param foods The list.
     */
    public void setFoods(RealmList<RealmFood> foods) {
        // Replaces the whole list reference rather than adding to the current list.
        this.foods = foods;
    }

    /**
     * Sets the description for this recipe.
     *
     * @param description The description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the preparation time.
     *
     * @param prepTime The preparation time.
     */
    public void setPrepTime(String prepTime) {
        this.prepTime = prepTime;
    }

    /**
     * Sets the cooking time.
     *
     * @param cookTime The cooking time.
     */
    public void setCookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    /**
     * Sets the servings count.
     *
     * @param servings The servings count.
     */
    public void setServings(String servings) {
        this.servings = servings;
    }

    /**
     * Sets the steps.
     *
     * @param steps Steps to follow.
     */
    public void setSteps(RealmList<RealmStep> steps) {
        // Replaces the whole list reference rather than adding to the current list.
        this.steps = steps;
    }

    /**
     * Is this recipe vegetarian?
     *
     * @param vegetarian {@code true} if this recipe is vegetarian.
     */
    public void setVegetarian(boolean vegetarian) {
        this.vegetarian = vegetarian;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public RealmList<RealmStep> getSources() {
        return sources;
    }

    public void setSources(RealmList<RealmStep> sources) {
        this.sources = sources;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
