/*
 * Translates FoodType, CourseType and SourceType values to and from short string codes, the form
 * kept in string fields such as a food item's type or a recipe's tags. A static block fills one
 * code-to-value map per enum once at class load, wraps it read-only and builds the reverse map
 * from it with MapUtil.invert, so both directions come from one table. Every lookup method throws
 * IllegalArgumentException instead of returning null when nothing matches.
 */
package com.synevex.seizoensgroentenenfruit.model;

import com.synevex.seizoensgroentenenfruit.util.MapUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class with functions to map enum types to and from code-values.
 */

public final class EnumMappers {
    /**
     * The code-to-value maps are the source tables; each value-to-code map is built from its
     * partner, so a new code is added only in the static block.
     */
    private static final Map<String, FoodType> foodTypeByCode;
    private static final Map<FoodType, String> codeByFoodType;
    private static final Map<String, CourseType> courseTypeByCode;
    private static final Map<CourseType, String> codeByCourseType;
    private static final Map<String, SourceType> sourceTypeByCode;
    private static final Map<SourceType, String> codeBySourceType;

    static {
        // All eight FoodType constants get an entry; codes must be unique here, because a repeated
        // key would overwrite the earlier value.
        final Map<String, FoodType> shortcutsByFoodType = new HashMap<>();
        shortcutsByFoodType.put("FR", FoodType.FRUIT);
        shortcutsByFoodType.put("VE", FoodType.VEGETABLE);
        shortcutsByFoodType.put("HE", FoodType.HERB_SPICE);
        shortcutsByFoodType.put("ME", FoodType.MEAT);
        shortcutsByFoodType.put("FI", FoodType.FISH);
        shortcutsByFoodType.put("DA", FoodType.DAIRY_PRODUCE);
        shortcutsByFoodType.put("GR", FoodType.GRAIN_PRODUCE);
        shortcutsByFoodType.put("OT", FoodType.OTHER);
        foodTypeByCode = Collections.unmodifiableMap(shortcutsByFoodType);
        codeByFoodType = MapUtil.invert(foodTypeByCode);

        final Map<String, CourseType> shortcutsByCourseType = new HashMap<>();
        shortcutsByCourseType.put("AP", CourseType.APPETIZER);
        shortcutsByCourseType.put("EN", CourseType.ENTREE);
        shortcutsByCourseType.put("MC", CourseType.MAIN_COURSE);
        shortcutsByCourseType.put("DE", CourseType.DESSERT);
        shortcutsByCourseType.put("OT", CourseType.OTHER);
        courseTypeByCode = Collections.unmodifiableMap(shortcutsByCourseType);
        codeByCourseType = MapUtil.invert(courseTypeByCode);

        // Source codes are not all two letters: "URL", "BOOK" and "MAG" are the stored forms.
        final Map<String, SourceType> shortcutsBySourceType = new HashMap<>();
        shortcutsBySourceType.put("URL", SourceType.URL);
        shortcutsBySourceType.put("BOOK", SourceType.BOOK);
        shortcutsBySourceType.put("MAG", SourceType.MAGAZINE);
        sourceTypeByCode = Collections.unmodifiableMap(shortcutsBySourceType);
        codeBySourceType = MapUtil.invert(sourceTypeByCode);
    }

    /**
     * Gets the enum-value of a food type by code.
     * @param code Code for which to get the enum value.
     * @return The value.
     * @throws IllegalArgumentException Given code not mapped.
     */
    public static FoodType foodTypeFromCode(String code) {
        // Lookup is exact and case-sensitive: "FR" gives FRUIT, while "fr" or null finds nothing
        // and throws.
        FoodType value = foodTypeByCode.get(code);
        if (value == null) {
            throw new IllegalArgumentException("Unknown food type: " + code);
        }
        return value;
    }

    public static String codeFromFoodType(FoodType type) {
        String code = codeByFoodType.get(type);
        if (code == null) {
            throw new IllegalArgumentException("Unknown food type: " + type);
        }
        return code;
    }

    /**
     * Recipe stores this result for each of its course types, e.g. MAIN_COURSE becomes "MC".
     */
    public static String codeFromCourseType(CourseType type) {
        String code = codeByCourseType.get(type);
        if (code == null) {
            throw new IllegalArgumentException("Unknown recipe type: " + type);
        }
        return code;
    }

    /**
     * Gets the code of a source type.
     */
    public static String codeFromSourceType(SourceType type) {
        // Source keeps this code as its type and turns it back with sourceTypeFromCode, so
        // MAGAZINE goes to "MAG" and back.
        String code = codeBySourceType.get(type);
        if (code == null)
            throw new IllegalArgumentException("Unknown source type: " + type);

        return code;
    }

    /**
     * Gets the enum-value of a course type by code.
     * @param code Code for which to get the enum value.
     * @return The value.
     * @throws IllegalArgumentException Given code not mapped.
     */
    public static CourseType courseTypeFromCode(String code) {
        // "OT" is a key in both the course and food maps, so the same string decodes to
        // CourseType.OTHER here and FoodType.OTHER in foodTypeFromCode.
        CourseType value = courseTypeByCode.get(code);
        if (value == null) {
            throw new IllegalArgumentException("Unknown recipe type: " + code);
        }
        return value;
    }

    public static SourceType sourceTypeFromCode(String code) {
        // Codes must match the stored form exactly: "MAGAZINE" throws, while "MAG" gives
        // SourceType.MAGAZINE.
        SourceType sourceType = sourceTypeByCode.get(code);
        if (sourceType == null) {
            throw new IllegalArgumentException("Unknown source type: " + code);
        }
        return sourceType;
    }
}
