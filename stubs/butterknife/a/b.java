// Stand-in for ButterKnife's view lookup helper (obfuscated butterknife.a.b).
package butterknife.a;

import android.view.View;

public final class b {
    private b() {
    }

    /** The view of that id; a missing one throws, naming the field or method. */
    public static View a(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        return view;
    }

    /** The view of that id, as that type. */
    public static <T> T a(View source, int id, String who, Class<T> type) {
        return b(a(source, id, who), id, who, type);
    }

    /** The view, as that type. */
    public static <T> T b(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
