// Stand-in for RxJava 1's ScalarSynchronousObservable (obfuscated a.d.e.d): a stream of one value.
package a.d.e;

import a.c_2;
import a.f_2;
import rx.internal.util.ScalarSynchronousObservable;

public final class d<T> extends c_2<T> {
    public d(T value) {
        super(ScalarSynchronousObservable.create(value));
    }

    public c_2<T> b(f_2 scheduler) {
        return new c_2<>(((ScalarSynchronousObservable<T>) o).scalarScheduleOn(scheduler.s));
    }
}
