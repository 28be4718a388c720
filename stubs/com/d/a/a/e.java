// Stand-in for Mosby's MVP view marker (obfuscated com.d.a.a.e).
package com.d.a.a;

public interface e {
}
