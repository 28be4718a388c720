// Stand-in for RxJava 1's BehaviorSubject (obfuscated a.i.a_2): a new subscriber first gets the
// latest value, so a value pushed before the stream is subscribed (FoodListWrapperActivity's
// starting query, subscribed on the main thread later) still arrives.
package a.i;

public final class a_2<T> extends b<T, T> {
    private a_2() {
        super(rx.subjects.BehaviorSubject.<T>create());
    }

    public static <T> a_2<T> f() {
        return new a_2<>();
    }
}
