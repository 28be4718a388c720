/*
 * Sets up Realm for the app and hands out lazily created repositories. The constructor builds a
 * configuration that holds an initial transaction writing one RealmSeason and a SchemaMigration.
 * It reads a version value through a DynamicRealm, then opens the typed Realm. It runs
 * FoodDataImporter when the season phase is 0 or that version differs from 2, and finally
 * increments the phase. The three getters each create their repository on the first call and
 * return that same instance afterwards.
 */
package com.synevex.seizoensgroentenenfruit.realm;

import android.content.Context;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmSeason;
import com.synevex.seizoensgroentenenfruit.repository2.CriteriaFactory;
import com.synevex.seizoensgroentenenfruit.repository2.ProduceFilter;
import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import com.synevex.seizoensgroentenenfruit.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.Table;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public final class RealmDataProvider implements RepositoryProvider {
    private WeakReference<Context> contextRef;
    private RealmRecordRepository recipeSource;
    private RealmFoodRepository seasonSource;
    private RealmFoodSource foodSource;

    public RealmDataProvider(Context context) {
        contextRef = new WeakReference<>(context);
        Realm.a(context);

        RealmConfiguration.Builder realmConfigurationBuilder = new RealmConfiguration.Builder();
        realmConfigurationBuilder.a = 2L;
        // Builds an inactive RealmSeason with phase 0 and the current time as its start date, and
        // passes it to realm.a.
        realmConfigurationBuilder.c = new Realm.Transaction() {
            @Override
            public final void a(Realm realm) {
                RealmSeason season = new RealmSeason();
                season.setStartDate(Calendar.getInstance().getTime());
                season.setActive(false);
                season.setPhase((short) 0);
                realm.a(season);
            }
        };
        realmConfigurationBuilder.b_3 = new SchemaMigration();
        RealmConfiguration configuration = realmConfigurationBuilder.a();

        // Read from a DynamicRealm opened on the same configuration, which is closed again before
        // Realm.a(configuration) and Realm.l() are called.
        long version = 0L;
        try (DynamicRealm versionRealm = DynamicRealm.a(configuration)) {
            version = versionRealm.h();
        }
        Realm.a(configuration);
        try (Realm realm = Realm.l()) {
            final RealmSeason data = realm.a(RealmSeason.class).e();
            // The data is imported on the first start and whenever the stored schema version is not 2
            if (data.getPhase() == 0 || version != 2L) {
                FoodDataImporter importer = new FoodDataImporter();
                // A false result throws, and the try block still closes the realm; the phase
                // increment below is then skipped, so the phase is not advanced and the next
                // construction repeats the same check.
                if (!importer.importData(contextRef.get(), realm)) {
                    throw new RuntimeException();
                }
            }
            // Reached whenever no import was needed or the import succeeded: phase 0 becomes 1
            // after the first start, so a later start with version 2 finds 1 and skips the import.
            realm.a(new Realm.Transaction() {
                @Override
                public final void a(Realm realm) {
                    data.setPhase((short) (data.getPhase() + 1));
                }
            });
        }
    }

    @Override
    public final ProduceFilter getProduceRepository() {
        if (seasonSource == null) {
            seasonSource = new RealmFoodRepository();
        }
        return seasonSource;
    }

    @Override
    public final SettingsRepository getSettingsRepository() {
        if (recipeSource == null) {
            recipeSource = new RealmRecordRepository();
        }
        return recipeSource;
    }

    @Override
    public final CriteriaFactory getCriteriaFactory() {
        if (foodSource == null) {
            foodSource = new RealmFoodSource();
        }
        return foodSource;
    }

    private final class SchemaMigration implements RealmMigration {
        private SchemaMigration() {
        }

        @Override
        public final void a(DynamicRealm realm, long oldVersion) {
            RealmSchema schema = realm.k();
            // Only a stored version of 0 is migrated; any other oldVersion leaves the schema
            // untouched.
            if (oldVersion == 0L) {
                // Adds the String field "sortOrder" to RealmSeason
                RealmObjectSchema infoSchema = schema.get("RealmSeason");
                int[] attributes = new int[0];
                // With no entry for String.class in RealmObjectSchema.a, the two messages tell a
                // type found in RealmObjectSchema.b apart from any other type; both cases throw.
                RealmObjectSchema.b fieldMetaData = RealmObjectSchema.a.get(String.class);
                if (fieldMetaData == null) {
                    if (RealmObjectSchema.b.containsKey(String.class)) {
                        throw new IllegalArgumentException(
                                "Use addRealmObjectField() instead to add fields that link to other RealmObjects: "
                                        + "sortOrder");
                    }
                    throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)",
                            "sortOrder", String.class));
                }
                // These checks run on the literal, which is non-empty and holds no dot, so neither
                // of them throws.
                if ("sortOrder".isEmpty()) {
                    throw new IllegalArgumentException("Field name can not be null or empty");
                }
                if ("sortOrder".contains(".")) {
                    throw new IllegalArgumentException("Field name can not contain '.'");
                }
                // Any result other than -1 from infoSchema.d.a throws. The class name in the
                // message is read natively when infoSchema.c is null, and otherwise taken from
                // d.j() past the length of Table.a.
                if (infoSchema.d.a("sortOrder") != -1L) {
                    String className = infoSchema.c == null
                            ? RealmObjectSchema.nativeGetClassName(infoSchema.e)
                            : infoSchema.d.j().substring(Table.a.length());
                    throw new IllegalArgumentException("Field already exists in '" + className + "': " + "sortOrder");
                }
                // attributes is empty, so REQUIRED is never found and nullable comes straight from
                // fieldMetaData.b.
                boolean nullable = RealmObjectSchema.containsAttribute(attributes, FieldAttribute.REQUIRED) ? false : fieldMetaData.b;
                infoSchema.d.a(fieldMetaData.a, "sortOrder", nullable);
            }
        }
    }
}
