// Stand-in for the support library's fragment manager (obfuscated android.support.v4.a.m): hands on
// to the framework's android.app.FragmentManager.
package android.support.v4.a;

import android.app.FragmentManager;

public class m {
    private final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    /** A new transaction. */
    public r a() {
        return new r(manager.beginTransaction());
    }

    /** The fragment in this container, or null. */
    public h a(int containerId) {
        return (h) manager.findFragmentById(containerId);
    }
}
