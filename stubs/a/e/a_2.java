// Stand-in for RxJava 1's BlockingObservable (obfuscated a.e.a_2): waits for the first value.
package a.e;

import a.c_2;

public final class a_2<T> {
    private final rx.observables.BlockingObservable<? extends T> blocking;

    private a_2(c_2<? extends T> source) {
        blocking = source.o.toBlocking();
    }

    public static <T> a_2<T> a(c_2<? extends T> source) {
        return new a_2<>(source);
    }

    public T a() {
        return blocking.first();
    }
}
