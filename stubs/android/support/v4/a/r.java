// Stand-in for the support library's fragment transaction (android.support.v4.a.r): hands on to the
// framework's android.app.FragmentTransaction.
package android.support.v4.a;

import android.app.FragmentTransaction;

public class r {
    private final FragmentTransaction transaction;

    r(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to this container. */
    public r a(int containerId, h fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    /** Commits. */
    public int b() {
        return transaction.commit();
    }
}
