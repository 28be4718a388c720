/*
 * Supplies the mapping steps and comparators that turn food items into sorted, labelled pairs of
 * item and SeasonState. First a day distance from today to each item's season is computed. The
 * state is then bucketed into phases 0 to 2, comparators chain favorites, phase, distance and
 * category, and later steps write Dutch text labels. Mapping steps change and return the pair they
 * receive instead of copying it. Phases must be set before any comparator that reads them runs.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import android.util.Pair;

import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;

import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SeasonFunctions {

    /**
     * Indexed by Calendar.MONTH, which counts from 0 for January, so a calendar's month value
     * selects its name directly.
     */
    private static final String[] monthNames = {
            "januari",
            "februari",
            "maart",
            "april",
            "mei",
            "juni",
            "juli",
            "augustus",
            "september",
            "oktober",
            "november",
            "december"
    };

    // Positive: days left in the season; negative: days until the season starts.
    static Func1<FoodItem, Pair<FoodItem, SeasonState>> seasonInfo() {
        return new Func1<FoodItem, Pair<FoodItem, SeasonState>>() {
            @Override
            public Pair<FoodItem, SeasonState> call(FoodItem foodItem) {

                int diff;
                // The month and rating fields serve as the season's start and end day-of-year; a
                // start after the end means the season wraps past the end of the year, e.g. start
                // 300 and end 60.
                if (foodItem.month > foodItem.rating) {
                    int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    // Gregorian leap rule: divisible by 4 and either by 400 or not by 100 gives
                    // 366 days, so a century year not divisible by 400 has 365; years up to 1582
                    // always count 365.
                    int daysInYear = (year > 1582 && (year % 4 == 0) && (year % 400 == 0 || year % 100 != 0)) ? 366 : 365;
                    // Between the end and the start the item is out of season; e.g. day 100 with
                    // start 300 gives 100 - 300 = -200.
                    if (dayOfYear > foodItem.rating && dayOfYear < foodItem.month) {
                        diff = dayOfYear - foodItem.month;
                    } else {
                        if (dayOfYear >= foodItem.month) {
                            // On or after the start, the season runs into next year: with 365
                            // days, day 320 and end 60 give 45 + 60 + 1 = 106.
                            diff = (daysInYear - dayOfYear) + foodItem.rating + 1;
                        } else {
                            // Before the end day: end 60 and day 30 give 60 - 30 + 1 = 31,
                            // counting the end day itself.
                            diff = (foodItem.rating - dayOfYear) + 1;
                        }
                    }
                } else if (foodItem.month >= foodItem.rating) {
                    diff = 366;
                } else {
                    int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    // Inside a season that does not wrap, e.g. start 100, end 200 and day 150 give
                    // 200 - 150 + 1 = 51.
                    if (dayOfYear >= foodItem.month && dayOfYear <= foodItem.rating) {
                        diff = foodItem.rating - dayOfYear + 1;
                    } else {
                        int year = Calendar.getInstance().get(Calendar.YEAR);
                        int daysInYear = (year > 1582 && (year % 4 == 0) && (year % 400 == 0 || year % 100 != 0)) ? 366 : 365;
                        // After the end, the next start falls next year: day 250, start 100 and
                        // 365 days give -(115 + 100) = -215.
                        if (dayOfYear > foodItem.rating) {
                            diff = daysInYear - dayOfYear + foodItem.month;
                            diff = diff * -1;
                        } else {
                            // Before the start: day 50 with start 100 gives -50.
                            diff = dayOfYear - foodItem.month;
                        }
                    }
                }
                // The food item itself is left unchanged; only a new SeasonState built from diff
                // is paired with it.
                return new Pair<>(foodItem, new SeasonState(diff));
            }
        };
    }

    /**
     * Copies the item's seasonal flag into the state only when the season-only setting is off, and
     * marks the state active only when it is on, so seasonOnly true always clears seasonal.
     */
    static Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>> applyFlags(final boolean seasonOnly) {
        return new Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>>() {
            @Override
            public Pair<FoodItem, SeasonState> call(Pair<FoodItem, SeasonState> in) {
                in.second.seasonal = !seasonOnly && in.first.seasonal;
                in.second.active = seasonOnly;
                return in;
            }
        };
    }

    /**
     * Tries each comparator in order and returns the first non-zero result, so later ones only
     * break ties; with no comparators, or all ties, the result is 0.
     */
    @SafeVarargs
    static Func2<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>, Integer> combineComparators(final Comparator<Pair<FoodItem, SeasonState>>... sorters) {
        return new Func2<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>, Integer>() {
            @Override
            public Integer call(Pair<FoodItem, SeasonState> left, Pair<FoodItem, SeasonState> right) {
                for (Comparator<Pair<FoodItem, SeasonState>> sorter : sorters) {
                    int result = sorter.compare(left, right);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
        };
    }

    /**
     * Labels from the state's month value: 365 or more means all year, below -3 names the season
     * start after 'Vanaf', and anything else, including -3 to 3, names the season end after 'Tot';
     * the text goes into the state's label.
     */
    static Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>> describeRange() {
        return new Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>>() {
            @Override
            public Pair<FoodItem, SeasonState> call(Pair<FoodItem, SeasonState> in) {
                String label;
                if (in.second.month >= 365) {
                    label = "Het hele jaar door";
                } else {
                    StringBuilder sb;
                    int day;
                    if (in.second.month < -3) {
                        sb = new StringBuilder("Vanaf ");
                        day = in.first.month;
                    } else if (in.second.month > 3) {
                        sb = new StringBuilder("Tot ");
                        day = in.first.rating;
                    } else {
                        sb = new StringBuilder("Tot ");
                        day = in.first.rating;
                    }
                    // The day-of-year is resolved in the current year of a fresh calendar, so leap
                    // years shift later days by one; e.g. day 45 is February 14, giving 'midden
                    // februari'.
                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.set(Calendar.DAY_OF_YEAR, day);
                    int month = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // Days 1 to 9 read as 'begin', 10 to 20 as 'midden', and 21 onward as 'eind'.
                    sb.append((dayOfMonth < 10 ? "begin" : dayOfMonth > 20 ? "eind" : "midden") + " " + monthNames[month]);
                    label = sb.toString();
                }
                in.second.label = label;
                return in;
            }
        };
    }

    /**
     * Writes a 'Van ... tot ...' label spanning the season's start and end days, or the all-year
     * text when the state's month value is 365 or more; the label replaces the food item's
     * oldImageUrl.
     */
    static Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>> describeSeason() {
        return new Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>>() {
            @Override
            public Pair<FoodItem, SeasonState> call(Pair<FoodItem, SeasonState> item) {
                String label;
                if (item.second.month >= 365) {
                    label = "Het hele jaar door";
                } else {
                    String from;
                    {
                        GregorianCalendar calendar = new GregorianCalendar();
                        calendar.set(Calendar.DAY_OF_YEAR, item.first.month);
                        int month = calendar.get(Calendar.MONTH);
                        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                        from = (dayOfMonth < 10 ? "begin" : dayOfMonth > 20 ? "eind" : "midden") + " " + monthNames[month];
                    }

                    String to;
                    {
                        GregorianCalendar calendar = new GregorianCalendar();
                        calendar.set(Calendar.DAY_OF_YEAR, item.first.rating);
                        int month = calendar.get(Calendar.MONTH);
                        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                        to = (dayOfMonth < 10 ? "begin" : dayOfMonth > 20 ? "eind" : "midden") + " " + monthNames[month];
                    }
                    label = "Van " + from + " " + "tot " + to;
                }
                item.first.oldImageUrl = label;
                return item;
            }
        };
    }

    /**
     * Buckets the state's month value into a phase: below -3 gives 2, above 3 gives 0, and -3 to 3
     * inclusive gives 1; e.g. -10 gives 2 and 51 gives 0.
     */
    static Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>> rankByPeriod() {
        return new Func1<Pair<FoodItem, SeasonState>, Pair<FoodItem, SeasonState>>() {
            @Override
            public Pair<FoodItem, SeasonState> call(Pair<FoodItem, SeasonState> in) {
                short phase;
                if (in.second.month < -3) {
                    phase = 2;
                } else if (in.second.month > 3) {
                    phase = 0;
                } else {
                    phase = 1;
                }
                in.second.setPhase(phase);
                return in;
            }
        };
    }

    /**
     * Favorites compare less than non-favorites; two favorites or two non-favorites tie.
     */
    static Comparator<Pair<FoodItem, SeasonState>> favoritesFirst() {
        return new Comparator<Pair<FoodItem, SeasonState>>() {
            @Override
            public int compare(Pair<FoodItem, SeasonState> food1, Pair<FoodItem, SeasonState> food2) {
                if (food1.first.favorite && !food2.first.favorite) {
                    return -1;
                } else if (!food1.first.favorite && food2.first.favorite) {
                    return 1;
                }
                return 0;
            }
        };
    }

    /**
     * Phases 0, 1 and 2 map to ranks 1, 0 and -1, and subtracting puts the higher rank first; e.g.
     * phase 0 against phase 2 gives -1 - 1 = -2. The short casts make the keys match the boxed
     * phase; any other phase yields null, and unboxing it throws NullPointerException.
     */
    static Comparator<Pair<FoodItem, SeasonState>> seasonRankOrder() {
        return (o1, o2) -> {
            Map<Short, Integer> map = new HashMap<>();
            map.put((short) 0, 1);
            map.put((short) 1, 0);
            map.put((short) 2, -1);
            return map.get(o2.second.phase) - map.get(o1.second.phase);
        };
    }

    /**
     * Two phase-0 pairs sort by ascending month value; any other pairing sorts descending, e.g.
     * values 10 and 30 in phase 2 put 30 first.
     */
    static Comparator<Pair<FoodItem, SeasonState>> seasonOrder() {
        return (o1, o2) -> {
            if (o1.second.phase == 0 && o2.second.phase == 0) {
                return o1.second.month - o2.second.month;
            } else {
                return o2.second.month - o1.second.month;
            }
        };
    }

    /**
     * Orders by the food item's category field using its compareTo, not by the item's name.
     */
    static Comparator<Pair<FoodItem, SeasonState>> alphabetical() {
        return (o1, o2) -> o1.first.category.compareTo(o2.first.category);
    }

    /**
     * Turns a sorted list back into a stream that emits its elements in list order, for use after
     * toSortedList.
     */
    static Func1<List<Pair<FoodItem, SeasonState>>, Observable<Pair<FoodItem, SeasonState>>> toObservableList() {
        return Observable::from;
    }
}
