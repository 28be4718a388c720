// Stand-in for Mosby's view state (obfuscated com.d.a.a.b.c).
package com.d.a.a.b;

import com.d.a.a.e;

public interface c {
    /** Applies the state to the view. */
    void a(e view);
}
