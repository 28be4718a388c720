// Stand-in for the support library's FragmentManager: hands on to the framework's
// android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** The fragment in this container, or null. */
    public Fragment findFragmentById(int containerId) {
        return (Fragment) manager.findFragmentById(containerId);
    }
}
