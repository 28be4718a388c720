// Stand-in for Mosby's MVP fragment (obfuscated com.d.a.a.c): creates its presenter with l(),
// attaches itself as the presenter's view once its view exists and detaches it when the view goes.
package com.d.a.a;

import android.os.Bundle;
import android.support.v4.a.h;
import android.view.View;

public abstract class c extends h implements e {
    /** The presenter. */
    public d b_3;

    /** Creates the presenter. */
    public abstract d l();

    /** The presenter. */
    public d m() {
        return b_3;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        if (b_3 == null) b_3 = l();
        b_3.a(this);
    }

    @Override
    public void onDestroyView() {
        if (b_3 != null) b_3.a(getRetainInstance());
        super.onDestroyView();
    }
}
