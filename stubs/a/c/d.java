// Stand-in for RxJava 1's Func1 (obfuscated a.c.d).
package a.c;

public interface d<T, R> {
    R a(T value);
}
