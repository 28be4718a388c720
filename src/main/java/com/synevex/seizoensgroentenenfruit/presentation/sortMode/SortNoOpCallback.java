package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import com.d.a.a.e;

/**
 * Callback whose single method ignores the view contract it is given.
 */
public final class SortNoOpCallback implements com.d.a.a.b.c {

    @Override
    public final void a(e viewContract) {
    }
}
