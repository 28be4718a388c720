// Stand-in for Mosby's MVP presenter (obfuscated com.d.a.a.d).
package com.d.a.a;

public interface d {
    /** Attaches the view. */
    void a(e view);

    /** Detaches the view. */
    void a(boolean retainInstance);
}
