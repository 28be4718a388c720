// Stand-in for the support library's FragmentPagerAdapter: says which fragment and title each page
// of a ViewPager has.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    public FragmentPagerAdapter(FragmentManager manager) {
    }

    /** The page's fragment. */
    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
