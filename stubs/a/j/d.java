// Stand-in for RxJava 1's Subscriptions (obfuscated a.j.d): an empty subscription.
package a.j;

import a.j_2;

public final class d {
    public static j_2 a() {
        return new j_2(rx.subscriptions.Subscriptions.empty());
    }
}
