// Stand-in for Mosby's view-state fragment (obfuscated com.d.a.a.b.a_2): once the subclass has set
// up its view, creates the state with T() and runs U(), or applies the state it kept.
package com.d.a.a.b;

import android.os.Bundle;

public abstract class a_2 extends com.d.a.a.c {
    private c state;

    /** Creates the view state. */
    public abstract c T();

    /** Runs on a new view state. */
    public abstract void U();

    /** The view state. */
    public c b() {
        return state;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (state == null) {
            state = T();
            U();
        } else {
            state.a(this);
        }
    }
}
