/*
 * Converts between Realm entities and the app's model objects in both directions. toRealmFood
 * copies a FoodItem's fields and looks up stored RealmStep rows whose text matches its sources.
 * toFood and toSeason go the other way, and toSeason calls toFood for each linked food.
 * toIngredient and toRealmIngredient translate single sources through EnumMappers codes.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmFood;
import com.synevex.seizoensgroentenenfruit.database.realm.RealmRecipe;
import com.synevex.seizoensgroentenenfruit.database.realm.RealmStep;
import com.synevex.seizoensgroentenenfruit.model.CourseType;
import com.synevex.seizoensgroentenenfruit.model.EnumMappers;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.model.Source;
import com.synevex.seizoensgroentenenfruit.model.SourceType;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class RealmEntityMapper {
    /**
     * Returns an entity that is not yet stored; its link is the URI's string form or null, and its
     * steps are query results from the open Realm rather than new rows.
     */
    static RealmFood toRealmFood(FoodItem food) {
        RealmFood realmFood = new RealmFood();
        realmFood.setId(food.id);
        realmFood.setOldImageUrl(food.oldImageUrl);
        realmFood.setMonth(food.month);
        realmFood.setImageUrl(food.imageUrl);
        if (food.link != null) {
            realmFood.setLink(food.link.toString());
        } else {
            realmFood.setLink(null);
        }
        realmFood.setName(food.name);
        realmFood.setOldName(food.oldName);
        realmFood.setFavorite(food.favorite);
        realmFood.setCategory(food.category);
        realmFood.setSeasonal(food.seasonal);
        realmFood.setRating(food.rating);
        realmFood.setTypeCode(food.type);

        // Links the stored steps that match the sources of the food
        RealmList<RealmStep> sourceSteps = new RealmList<>();
        // With no sources, no Realm is opened and the food gets an empty step list.
        if (!food.sources.isEmpty()) {
            try (Realm realm = Realm.l()) {
                RealmQuery<RealmStep> query = realm.a(RealmStep.class);
                Object[] sourcesArray = food.sources.toArray();
                // Each source adds one text condition, the first directly and the rest chained
                // after it.
                if (sourcesArray.length > 0) {
                    // The value for each condition is getText() of a throwaway RealmStep built
                    // from the source; for sources [s1, s2] the chain is a().a(text of
                    // s1).c().a(text of s2).b().
                    RealmQuery<RealmStep> or = query.a().a(
                            "text", toRealmIngredient((Source) sourcesArray[0]).getText());
                    for (int j = 1; j < sourcesArray.length; j++) {
                        or = or.c().a(
                                "text", toRealmIngredient((Source) sourcesArray[j]).getText());
                    }
                    query = or.b();
                }
                // Matches are copied into sourceSteps before the try block closes the Realm.
                RealmResults<RealmStep> sources = query.d();
                Iterator<RealmStep> sourcesIt = sources.iterator();
                while (sourcesIt.hasNext()) {
                    RealmStep step = sourcesIt.next();
                    sourceSteps.a(step);
                }
            }
        }
        realmFood.setSteps(sourceSteps);

        return realmFood;
    }

    /**
     * Builds the model from month, type (decoded from its code), category, id and rating, then
     * copies the remaining fields one by one.
     */
    static FoodItem toFood(RealmFood foodItem) {
        FoodItem model = new FoodItem(
                foodItem.getMonth(),
                EnumMappers.foodTypeFromCode(foodItem.getTypeCode()),
                foodItem.getCategory(),
                foodItem.getId(),
                foodItem.getRating()
        );
        model.seasonal = foodItem.isSeasonal();
        model.favorite = foodItem.isFavorite();
        // A link that fails to parse is printed and skipped, which leaves model.link unassigned
        // instead of failing the whole conversion.
        try {
            String urlString = foodItem.getLink();
            if (urlString != null) {
                model.link = new URI(urlString);
            } else {
                model.link = null;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        model.oldName = foodItem.getOldName();
        model.imageUrl = foodItem.getImageUrl();
        model.name = foodItem.getName();
        model.oldImageUrl = foodItem.getOldImageUrl();
        Collection<Source> sources = new ArrayList<>(foodItem.getSteps().size());
        RealmList<RealmStep> steps = foodItem.getSteps();
        // Each step goes through toIngredient, so a single step with an undecodable detail code
        // throws and fails the whole conversion.
        for (RealmStep realmStep : steps) {
            sources.add(toIngredient(realmStep));
        }
        model.sources = sources;
        return model;
    }

    /**
     * Unlike toFood, a bad identity or link URI here ends in a RuntimeException.
     */
    static Recipe toSeason(RealmRecipe realmSeason) {
        URI identity;
        try {
            identity = new URI(realmSeason.getIdentity());
        } catch (URISyntaxException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
        // tagNames is comma separated: "x,y" gives two entries, and each is decoded by
        // courseTypeFromCode.
        String[] tagName = realmSeason.getTagNames().split(",");
        Collection<CourseType> tags = new ArrayList<>(tagName.length);
        for (String s : tagName) {
            tags.add(EnumMappers.courseTypeFromCode(s));
        }
        Recipe recipe = new Recipe(
                realmSeason.getTitle(),
                identity,
                tags
        );
        recipe.favorite = realmSeason.isFavorite();
        // Each stored step gives its title; ingredients are stored one per line, and split drops
        // trailing empty lines, so "a\nb\n" gives two.
        ArrayList<String> steps = new ArrayList<>(realmSeason.getSteps().size());
        for (RealmStep step : realmSeason.getSteps()) steps.add(step.getTitle());
        recipe.steps = steps;
        recipe.published = realmSeason.isVegetarian();
        String[] ingredientArray = realmSeason.getIngredients().split("\n");
        ArrayList<String> ingredients =
                new ArrayList<>(ingredientArray.length);
        Collections.addAll(ingredients, ingredientArray);
        recipe.ingredients = ingredients;
        RealmList<RealmFood> usedFoods = realmSeason.getFoods();
        Iterator<RealmFood> it = usedFoods.iterator();
        // Each linked food is converted with toFood, so its link and sources follow toFood's
        // rules.
        while (it.hasNext()) {
            RealmFood food = it.next();
            FoodItem foodItem = toFood(food);
            recipe.foods.add(foodItem);
        }
        // Sources are read from getSources(), apart from the steps above, and converted with
        // toIngredient.
        Collection<Source> sources = new ArrayList<>();
        RealmList<RealmStep> realmSources = realmSeason.getSources();
        for (RealmStep ingredient : realmSources) {
            sources.add(toIngredient(ingredient));
        }
        recipe.sources = sources;
        // The link is optional: null or empty leaves recipe.link untouched, and anything else must
        // parse.
        if (realmSeason.getLink() != null && !realmSeason.getLink().isEmpty()) {
            try {
                recipe.link = new URI(realmSeason.getLink());
            } catch (URISyntaxException e) {
                e.printStackTrace();
                throw new RuntimeException();
            }
        }
        return recipe;
    }

    /**
     * When sourceTypeFromCode returns null for getDetail(), the step is rejected with
     * IllegalArgumentException; otherwise the title becomes the source text.
     */
    private static Source toIngredient(RealmStep realmIngredient) {
        SourceType type = EnumMappers.sourceTypeFromCode(realmIngredient.getDetail());
        if (type == null) {
            throw new IllegalArgumentException();
        }
        return new Source(
                type,
                realmIngredient.getTitle()
        );
    }

    /**
     * Builds an unstored RealmStep; toRealmFood uses it only to read the text it matches against.
     */
    private static RealmStep toRealmIngredient(Source realmIngredient) {
        RealmStep realmStep = new RealmStep();
        realmStep.setDetailWithText(EnumMappers.codeFromSourceType(realmIngredient.getSourceType()));
        realmStep.setTitleWithText(realmIngredient.text);
        return realmStep;
    }
}
