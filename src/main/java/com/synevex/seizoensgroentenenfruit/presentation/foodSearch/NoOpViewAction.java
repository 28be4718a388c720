package com.synevex.seizoensgroentenenfruit.presentation.foodSearch;

import com.d.a.a.b.c;
import com.d.a.a.e;

/**
 * View action that leaves the search view unchanged.
 */
public final class NoOpViewAction implements c {
    @Override
    public final void a(e view) {
        // Nothing to see here ;)
    }
}
