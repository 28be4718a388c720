// Stand-in for RxAndroid's AndroidSchedulers (obfuscated a.a.b.a_2): runs work through a Handler
// on the main Looper.
package a.a.b;

import a.f_2;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static f_2 a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new f_2(rx.schedulers.Schedulers.from(handler::post));
    }
}
