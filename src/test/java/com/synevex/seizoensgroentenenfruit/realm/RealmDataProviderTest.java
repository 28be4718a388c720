/*
 * Tests the Realm-backed repositories through the shared RepositoryProvider. The covered paths
 * are: import of the shipped produce.json asset; filters that combine name, category and favourite
 * criteria; saving and reading back favourites and settings; and finding recipes by the foods they
 * use. Two tests build a store at schema version zero in a separate files folder and construct
 * RealmDataProvider on it. One expects migration plus import, the other expects the migration to
 * refuse a sortOrder column that already exists. Collector.of and toBlocking().first() turn the
 * observable results into lists and single values for the assertions.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmFood;
import com.synevex.seizoensgroentenenfruit.database.realm.RealmSeason;
import com.synevex.seizoensgroentenenfruit.model.EnumMappers;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.model.Source;
import com.synevex.seizoensgroentenenfruit.model.SourceType;
import com.synevex.seizoensgroentenenfruit.repository2.CriteriaFactory;
import com.synevex.seizoensgroentenenfruit.repository2.ProduceFilter;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;
import com.synevex.seizoensgroentenenfruit.usecase.Collector;
import com.synevex.seizoensgroentenenfruit.usecase.FavoriteUseCase;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RealmDataProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The instance comes from the repository package's RepositoryProvider.getRepository but is
     * typed as the repository2 interface; every test reads foods, recipes and settings through it.
     */
    private final RepositoryProvider provider = com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider.getRepository();
    private final ProduceFilter foods = provider.getProduceRepository();

    @Test
    public void firstStartImportsTheShippedFileOnce() throws Exception {
        // The \\A delimiter makes Scanner return the whole asset as one token, so the entire JSON
        // file is parsed at once.
        JSONObject data = new JSONObject(new Scanner(app.getAssets().open("produce.json"), "UTF-8").useDelimiter("\\A").next());
        JSONArray sources = data.getJSONArray("sources");
        JSONArray shipped = data.getJSONArray("foods");
        Map<Long, FoodItem> stored = new HashMap<>();
        // Stored foods are indexed by id so each shipped entry can be matched whatever order the
        // store returns them in.
        for (FoodItem food : Collector.of(foods.filter())) {
            stored.put(food.id, food);
        }
        assertEquals(shipped.length(), stored.size());
        for (int i = 0; i < shipped.length(); i++) {
            JSONObject json = shipped.getJSONObject(i);
            FoodItem food = stored.get(json.getLong("id"));
            assertEquals(json.getString("category"), food.category);
            assertEquals(json.getString("type"), food.type);
            // The shipped "from" and "to" values are expected in month and rating.
            assertEquals(json.getInt("from"), food.month);
            assertEquals(json.getInt("to"), food.rating);
            assertEquals(json.optBoolean("seasonal"), food.seasonal);
            Set<Source> expected = new HashSet<>();
            JSONArray links = json.optJSONArray("sources");
            // A food's "sources" holds indexes into the top-level sources array; a missing array
            // means no sources, and the comparison uses sets, so order is ignored.
            for (int j = 0; links != null && j < links.length(); j++) {
                JSONObject source = sources.getJSONObject(links.getInt(j));
                expected.add(new Source(EnumMappers.sourceTypeFromCode(source.getString("type")), source.getString("text")));
            }
            assertEquals(expected, new HashSet<>(food.sources));
        }
        assertEquals(1L, settings().sortOrder);

        FoodItem leek = food("prei");
        leek.favorite = true;
        // Calling isInSeason after setting favorite is what stores the flag here; the later
        // food("prei") lookup reads it back as true.
        assertTrue(foods.isInSeason(leek).toBlocking().first());
        // Constructing a second RealmDataProvider on the same app must raise sortOrder from 1 to 2
        // yet keep the leek favourite, showing the shipped file is not imported again over the
        // store.
        new RealmDataProvider(app);
        assertEquals(2L, settings().sortOrder);
        assertTrue("no second import", food("prei").favorite);
    }

    @Test
    public void storeAtVersionZeroIsMigratedThenImported() {
        // The version-zero store is handed to a new RealmDataProvider, which must migrate it,
        // import the 18 shipped foods and end at sortOrder 2.
        RepositoryProvider migrated = new RealmDataProvider(storeAtVersionZero("old"));
        try (DynamicRealm realm = DynamicRealm.a(new RealmConfiguration.Builder().a())) {
            assertEquals(2L, realm.h());
            assertNotEquals(-1L, realm.k().get("RealmSeason").d.a("sortOrder"));
        }
        assertEquals(18, Collector.of(migrated.getProduceRepository().filter()).size());
        assertEquals(2L, migrated.getSettingsRepository().getSettings().toBlocking().first().sortOrder);
    }

    @Test
    public void migrationRefusesAColumnAlreadyThere() {
        Context old = storeAtVersionZero("older");
        try (DynamicRealm realm = DynamicRealm.a(new RealmConfiguration.Builder().a())) {
            realm.k().get("RealmSeason").d.a(String.class, "sortOrder", true);
        }
        // Constructing the provider must fail with IllegalArgumentException, with a message naming
        // sortOrder in RealmSeason as already present.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new RealmDataProvider(old));
        assertEquals("Field already exists in 'RealmSeason': sortOrder", e.getMessage());
    }

    @Test
    public void filtersNarrowByNamePartTypeAndFavourites() {
        // byName matches part of a name without regard to case: "pR" finds Spruitjes, Prei and
        // Pruim.
        assertEquals(set("Spruitjes", "Prei", "Pruim"), names(foods.byName("pR")));
        assertEquals(set("Appel", "Peer", "Aardbei", "Kers", "Framboos", "Pruim", "Blauwe bes", "Druif"),
                names(foods.byCategory(FoodType.FRUIT)));
        // Several criteria passed to filter are combined as an intersection: of the three "pR"
        // matches only the two vegetables remain.
        assertEquals(set("Spruitjes", "Prei"), names(foods.byName("pR"), foods.byCategory(FoodType.VEGETABLE)));
        for (String name : new String[]{"prei", "pruim", "appel"}) {
            FoodItem food = food(name);
            food.favorite = true;
            // As in the import test, isInSeason on a food with favorite set stores the flag, so
            // bySeasonOnly(true) then returns exactly these three.
            foods.isInSeason(food);
        }
        assertEquals(set("Prei", "Pruim", "Appel"), names(foods.bySeasonOnly(true)));
        assertEquals(set("Prei"), names(foods.byName("pr"), foods.byCategory(FoodType.VEGETABLE), foods.bySeasonOnly(true)));
        // bySeasonOnly(false) adds no favourite restriction and returns all 18 foods.
        assertEquals(18, names(foods.bySeasonOnly(false)).size());
    }

    @Test
    public void favouriteStoredThroughFavoriteUseCaseIsReadBack() {
        FoodItem cherry = food("kers");
        assertEquals(Arrays.asList(true),
                Collector.of(new FavoriteUseCase(provider, Schedulers.io(), AndroidSchedulers.mainThread(), cherry, true)));
        assertTrue(food("kers").favorite);
        assertFalse(food("druif").favorite);
    }

    @Test
    public void recipesUsingOneOfTheFoods() throws Exception {
        CriteriaFactory recipes = provider.getCriteriaFactory();
        Map<String, Recipe> found = new HashMap<>();
        // createCriteria with two foods selects recipes using either one, giving three of the four
        // stored recipes.
        for (Recipe recipe : Collector.of(recipes.filter(recipes.createCriteria(food("wortel"), food("asperge"))))) {
            found.put(recipe.title, recipe);
        }
        assertEquals(set("Stoemp met wortel en prei", "Pompoensoep met wortel", "Asperges op Vlaamse wijze"), found.keySet());
        Recipe stew = found.get("Stoemp met wortel en prei");
        Field tags = Recipe.class.getDeclaredField("tagNames");
        tags.setAccessible(true);
        assertEquals(Arrays.asList("MC"), tags.get(stew));
        assertEquals(5, stew.steps.size());
        assertEquals("Schil de aardappelen en de wortels en snij ze in stukken.", stew.steps.get(0));
        assertEquals(6, stew.ingredients.size());
        assertEquals("4 braadworsten", stew.ingredients.get(5));
        Set<Long> ids = new HashSet<>();
        for (FoodItem food : stew.foods) {
            ids.add(food.id);
        }
        assertEquals(set(1L, 6L), ids);
        assertEquals(set(new Source(SourceType.BOOK, "Seizoenskalender van de Belgische moestuin")), new HashSet<>(stew.sources));
        assertEquals(4, Collector.of(recipes.filter()).size());
    }

    @Test
    public void savedSettingsComeBack() {
        SettingsRepository repository = provider.getSettingsRepository();
        SeasonPeriod settings = settings();
        settings.sortName = "SORT_ORDER_ALPHABET_ONLY";
        settings.seasonOnly = true;
        // saveSettings emits true, and a fresh getSettings read must return the changed sortName
        // and seasonOnly.
        assertTrue(repository.saveSettings(settings).toBlocking().first());
        SeasonPeriod read = settings();
        assertEquals("SORT_ORDER_ALPHABET_ONLY", read.sortName);
        assertTrue(read.seasonOnly);
    }

    /** A store of an earlier version: schema version 0, settings past the first start, a food the import replaces. */
    private Context storeAtVersionZero(String folder) {
        // The overridden getFilesDir keeps each old store under its own subfolder ("old", "older")
        // of the app's files directory.
        Context context = new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return new File(app.getFilesDir(), folder);
            }
        };
        Realm.a(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.c = realm -> {
            realm.a(new RealmSeason());
            realm.a(new RealmFood());
        };
        Realm.a(builder.a());
        Realm.l().close();
        return context;
    }

    /**
     * Reads the current settings by blocking on the first emitted value.
     */
    private SeasonPeriod settings() {
        return provider.getSettingsRepository().getSettings().toBlocking().first();
    }

    /**
     * Returns the first food whose name contains the given part; get(0) fails when nothing
     * matches.
     */
    private FoodItem food(String name) {
        return Collector.of(foods.filter(foods.byName(name))).get(0);
    }

    /**
     * Collects the names, held in category, of the foods that pass all given criteria; with no
     * criteria every food is included.
     */
    private Set<String> names(ProduceFilter.Criterion... criteria) {
        Set<String> names = new HashSet<>();
        for (FoodItem food : Collector.of(foods.filter(criteria))) {
            names.add(food.category);
        }
        return names;
    }

    @SafeVarargs
    private static <T> Set<T> set(T... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
