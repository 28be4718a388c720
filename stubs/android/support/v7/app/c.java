// Stand-in for the support library's activity base (obfuscated android.support.v7.app.c):
// hands on to the framework's android.app.Activity, its action bar and fragment manager.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.a.m;
import android.support.v7.widget.Toolbar;

public class c extends Activity {
    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The fragment manager. */
    public m f() {
        return new m(getFragmentManager());
    }

    /** The delegate that reaches the action bar. */
    public Delegate g() {
        return new Delegate();
    }

    public final class Delegate {
        /** The action bar, or null when there is none. */
        public ActionBarWrapper a() {
            ActionBar bar = getActionBar();
            return bar == null ? null : new ActionBarWrapper(bar);
        }
    }

    public static final class ActionBarWrapper {
        private final ActionBar bar;

        ActionBarWrapper(ActionBar bar) {
            this.bar = bar;
        }

        /** Shows home as up. */
        public void a(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
