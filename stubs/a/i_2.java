// Stand-in for RxJava 1's Subscriber (obfuscated a.i_2): the observer that c_2.a(i_2, c_2) feeds.
package a;

public abstract class i_2<T> {
    public abstract void a();

    public abstract void a(T value);

    public abstract void a(Throwable error);
}
