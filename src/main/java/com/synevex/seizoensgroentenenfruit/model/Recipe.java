/*
 * Holds one recipe, identified by its URI: equality and hashing use the identity alone, and the
 * course types given to the constructor are kept only as their EnumMappers codes.
 */
package com.synevex.seizoensgroentenenfruit.model;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mutable POJO representing a Recipe.
 */

public final class Recipe implements Serializable {
    private URI identity;
    public String title;
    public Boolean favorite;

    private Collection<String> tagNames = new ArrayList<>();
    public Collection<FoodItem> foods = new ArrayList<>();
    public List<String> steps = new ArrayList<>();
    public List<String> ingredients = new ArrayList<>();

    public boolean published = false;
    public Collection<Source> sources = new ArrayList<>();
    public URI link;

    public Recipe(String title, URI identity, Collection<CourseType> types) {
        this.identity = identity;
        this.title = title;
        this.loadTypes(types);
    }

    /**
     * Assign course types.
     *
     * @param types The course types for this recipe. May be empty.
     */
    private void loadTypes(Collection<CourseType> types) {
        // Clearing first makes the tags match exactly the given types; duplicates are kept, so
        // [DESSERT, DESSERT] gives "DE", "DE".
        this.tagNames.clear();
        for (CourseType type : types) {
            tagNames.add(EnumMappers.codeFromCourseType(type));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final Recipe recipe = (Recipe) o;
        // Only identity is compared, so two recipes with the same URI but different titles or
        // foods are equal.
        return this.identity.equals(recipe.identity);
    }

    @Override
    public final int hashCode() {
        return identity.hashCode();
    }
}
