// Stand-in for Realm's io.realm.RealmQuery: conditions on the stored objects of one class, joined
// by and, or and groups; a dotted path through a list field matches when any element does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public final class RealmQuery<E> {
    private final List<E> all;
    /** Each open group: its or-terms, the last one still taking and-conditions. */
    private final Deque<List<Predicate<Object>>> groups = new ArrayDeque<>();

    RealmQuery(List<E> all) {
        this.all = all;
        a();
    }

    /** Opens a group. */
    public RealmQuery<E> a() {
        List<Predicate<Object>> group = new ArrayList<>();
        group.add(o -> true);
        groups.push(group);
        return this;
    }

    /** Or. */
    public RealmQuery<E> c() {
        groups.peek().add(o -> true);
        return this;
    }

    /** Closes the group. */
    public RealmQuery<E> b() {
        List<Predicate<Object>> group = groups.pop();
        return and(o -> group.stream().anyMatch(term -> term.test(o)));
    }

    /** Equal to. */
    public RealmQuery<E> a(String field, Object value) {
        return and(o -> matches(o, field.split("\\."), 0, value, false));
    }

    /** Contains the text, ignoring case. */
    public RealmQuery<E> contains(String field, String text) {
        // Always ignores case here, whereas Realm's contains with no case argument matches
        // case-sensitively.
        return and(o -> matches(o, field.split("\\."), 0, text, true));
    }

    /**
     * Collects a snapshot when called, whereas Realm's own results update as the stored objects
     * change.
     */
    public RealmResults<E> d() {
        RealmResults<E> results = new RealmResults<>();
        Predicate<Object> query = groups.getLast().get(0);
        synchronized (all) {
            for (E object : all) {
                if (query.test(object)) {
                    results.add(object);
                }
            }
        }
        return results;
    }

    public E e() {
        RealmResults<E> results = d();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> and(Predicate<Object> condition) {
        List<Predicate<Object>> group = groups.peek();
        int last = group.size() - 1;
        group.set(last, group.get(last).and(condition));
        return this;
    }

    private static boolean matches(Object object, String[] path, int index, Object value, boolean contains) {
        Object fieldValue = read(object, path[index]);
        if (index + 1 < path.length) {
            if (fieldValue instanceof List) {
                for (Object element : (List<?>) fieldValue) {
                    if (matches(element, path, index + 1, value, contains)) {
                        return true;
                    }
                }
                return false;
            }
            return fieldValue != null && matches(fieldValue, path, index + 1, value, contains);
        }
        if (contains) {
            return fieldValue != null && fieldValue.toString().toLowerCase(Locale.ROOT).contains(value.toString().toLowerCase(Locale.ROOT));
        }
        if (fieldValue instanceof Number && value instanceof Number) {
            return ((Number) fieldValue).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(fieldValue, value);
    }

    private static Object read(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            // Fields are read only while objects are matched, so an unknown name throws from d()
            // and never on an empty class, whereas Realm throws as the condition is added.
            throw new IllegalArgumentException("Unknown field: " + name, e);
        }
    }
}
