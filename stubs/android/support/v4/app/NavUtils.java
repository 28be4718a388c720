// Stand-in for the support library's NavUtils: the parent comes from the activity's manifest entry;
// going up starts it on top of the stack, clearing what lies above it, and finishes the activity.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {
    private NavUtils() {
    }

    /** The intent of the parent named in the manifest, or null. */
    public static Intent getParentActivityIntent(Activity activity) {
        return activity.getParentActivityIntent();
    }

    public static void navigateUpTo(Activity activity, Intent upIntent) {
        activity.startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
