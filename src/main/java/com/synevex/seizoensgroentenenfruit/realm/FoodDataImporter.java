/*
 * Loads the produce.json asset in one piece, then, in one Realm.Transaction lambda, deletes the
 * stored recipes, foods and steps and writes the file's three arrays in order. Sources become
 * RealmStep entries kept in an array by their position. Foods refer to those positions, and
 * recipes refer to foods by id and to sources by position again, so each array needs the ones
 * before it.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import android.content.Context;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmFood;
import com.synevex.seizoensgroentenenfruit.database.realm.RealmRecipe;
import com.synevex.seizoensgroentenenfruit.database.realm.RealmStep;
import com.synevex.seizoensgroentenenfruit.model.EnumMappers;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.Source;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stores the shipped data file in place of what an earlier import stored: its sources, its foods
 * linked to their sources and its recipes linked to their foods and sources.
 */
final class FoodDataImporter {

    /**
     * Returns false when the file is missing or malformed; what a malformed file stored before the
     * fault is replaced by the next import.
     */
    boolean importData(Context context, Realm realm) {
        try (InputStream in = context.getAssets().open("produce.json")) {
            // The \A delimiter makes the whole stream one token; an empty asset has none, so next
            // throws NoSuchElementException, which ends in false.
            final JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            realm.a((Realm.Transaction) r -> {
                try {
                    store(data, r);
                } catch (JSONException e) {
                    // The lambda cannot throw checked exceptions, so a JSON fault leaves it
                    // wrapped in an unchecked one that the catch below handles.
                    throw new IllegalArgumentException(e);
                }
            });
            return true;
        } catch (IOException | JSONException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void store(JSONObject data, Realm realm) throws JSONException {
        realm.delete(RealmRecipe.class);
        realm.delete(RealmFood.class);
        realm.delete(RealmStep.class);

        JSONArray sources = data.getJSONArray("sources");
        // Slot i holds the i-th entry of "sources"; foods and recipes name their sources by this
        // index.
        RealmStep[] steps = new RealmStep[sources.length()];
        for (int i = 0; i < steps.length; i++) {
            JSONObject source = sources.getJSONObject(i);
            steps[i] = new RealmStep();
            // The source's "text" goes to the title and its "type" code to the detail; the food
            // loop reads them back from there.
            steps[i].setTitleWithText(source.getString("text"));
            steps[i].setDetailWithText(source.getString("type"));
            realm.a(steps[i]);
        }

        JSONArray foods = data.getJSONArray("foods");
        for (int i = 0; i < foods.length(); i++) {
            JSONObject json = foods.getJSONObject(i);
            // Constructor order: "from", type, "category", "id", "to".
            FoodItem food = new FoodItem(json.getInt("from"), EnumMappers.foodTypeFromCode(json.getString("type")),
                    json.getString("category"), json.getLong("id"), json.getInt("to"));
            food.name = json.getString("name");
            // optBoolean gives false when "seasonal" is absent; "vegetarian" below works the same
            // way.
            food.seasonal = json.optBoolean("seasonal");
            JSONArray links = json.optJSONArray("sources");
            for (int j = 0; links != null && j < links.length(); j++) {
                // An index outside the sources array throws and ends the import with false.
                RealmStep step = steps[links.getInt(j)];
                food.sources.add(new Source(EnumMappers.sourceTypeFromCode(step.getDetail()), step.getTitle()));
            }
            realm.a(RealmEntityMapper.toRealmFood(food));
        }

        JSONArray recipes = data.getJSONArray("recipes");
        for (int i = 0; i < recipes.length(); i++) {
            JSONObject json = recipes.getJSONObject(i);
            RealmRecipe recipe = new RealmRecipe();
            recipe.setIdentity(json.getString("identity"));
            recipe.setTitle(json.getString("title"));
            recipe.setTagNames(json.getString("tags"));
            recipe.setVegetarian(json.optBoolean("vegetarian"));
            recipe.setFavorite(json.optBoolean("seasonal"));
            // optString with a null fallback leaves the link null when the key is missing.
            recipe.setLink(json.optString("link", null));
            recipe.setFoods(new RealmList<RealmFood>());
            JSONArray ids = json.getJSONArray("foods");
            for (int j = 0; j < ids.length(); j++) {
                recipe.getFoods().a(realm.a(RealmFood.class).a("id", ids.getLong(j)).e());
            }
            recipe.setSteps(new RealmList<RealmStep>());
            JSONArray texts = json.getJSONArray("steps");
            for (int j = 0; j < texts.length(); j++) {
                RealmStep step = new RealmStep();
                // Positions count from 0 in the order of the "steps" array.
                step.setPosition(j);
                step.setTitle(texts.getString(j));
                recipe.getSteps().a(step);
            }
            StringBuilder ingredients = new StringBuilder();
            JSONArray lines = json.getJSONArray("ingredients");
            for (int j = 0; j < lines.length(); j++) {
                // Every line gets a trailing newline, so ["a", "b"] gives "a\nb\n".
                ingredients.append(lines.getString(j)).append('\n');
            }
            recipe.setIngredients(ingredients.toString());
            recipe.setSources(new RealmList<RealmStep>());
            JSONArray links = json.optJSONArray("sources");
            for (int j = 0; links != null && j < links.length(); j++) {
                recipe.getSources().a(steps[links.getInt(j)]);
            }
            realm.a(recipe);
        }
    }
}
