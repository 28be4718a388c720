// Stand-in for Mosby's base presenter (obfuscated com.d.a.a.b_2): holds the attached view.
package com.d.a.a;

public class b_2<V> implements d {
    private e view;

    @Override
    public void a(e view) {
        this.view = view;
    }

    @Override
    public void a(boolean retainInstance) {
        view = null;
    }

    /** The view, or null. */
    @SuppressWarnings("unchecked")
    public V b() {
        return (V) view;
    }

    /** Whether a view is attached. */
    public boolean c() {
        return view != null;
    }
}
