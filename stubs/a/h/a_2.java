// Stand-in for RxJava 1's Schedulers (obfuscated a.h.a_2): the io scheduler.
package a.h;

import a.f_2;

public final class a_2 {
    public static f_2 b() {
        return new f_2(rx.schedulers.Schedulers.io());
    }
}
