// Stand-in for RxJava 1's Observable (obfuscated a.c_2): each call hands on to rx.Observable.
package a;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class c_2<T> {
    /** An operator, as lift takes it. */
    public interface b<R, T> extends rx.Observable.Operator<R, T> {
    }

    /** A transformer, as compose takes it. */
    public interface c<T, R> {
        c_2<R> a(c_2<T> source);
    }

    public final rx.Observable<T> o;

    public c_2(rx.Observable<T> o) {
        this.o = o;
    }

    public static <T> c_2<T> b(T value) {
        return new a.d.e.d<>(value);
    }

    public static <T> c_2<T> a(List<T> items) {
        return new c_2<>(rx.Observable.from(items));
    }

    public static <T> c_2<T> a(c_2<? extends T> first, c_2<? extends T> second) {
        return new c_2<>(rx.Observable.merge(first.o, second.o));
    }

    public static <T> j_2 a(final i_2<? super T> observer, c_2<T> source) {
        return new j_2(source.o.subscribe(new rx.Subscriber<T>() {
            @Override
            public void onCompleted() {
                observer.a();
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }

            @Override
            public void onNext(T value) {
                observer.a(value);
            }
        }));
    }

    public final <R> c_2<R> b(final a.c.d<? super T, ? extends R> mapper) {
        return new c_2<>(o.map(mapper::a));
    }

    public final <R> c_2<R> a(final a.c.d<? super T, ? extends c_2<? extends R>> mapper) {
        return new c_2<>(o.flatMap(value -> mapper.a(value).o));
    }

    public final <R> c_2<R> a(c<T, R> transformer) {
        return transformer.a(this);
    }

    public final c_2<T> a(f_2 scheduler) {
        return new c_2<>(o.subscribeOn(scheduler.s));
    }

    public final <R> c_2<R> a(b<? extends R, ? super T> operator) {
        return new c_2<>(o.lift(operator));
    }

    public final c_2<T> a(long timeout, TimeUnit unit) {
        return new c_2<>(o.debounce(timeout, unit));
    }

    public final c_2<T> c() {
        return new c_2<>(o.distinctUntilChanged());
    }
}
