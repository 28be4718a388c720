// Stand-in for the support library's fragment pager adapter (obfuscated android.support.v4.a.q):
// says which fragment and title each page of a ViewPager has.
package android.support.v4.a;

public abstract class q {
    public q(m manager) {
    }

    /** The page's fragment. */
    public abstract h a(int position);

    /** The page count. */
    public abstract int b();

    /** The page's title. */
    public CharSequence b(int position) {
        return null;
    }
}
