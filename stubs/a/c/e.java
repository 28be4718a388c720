// Stand-in for RxJava 1's Func2 (obfuscated a.c.e).
package a.c;

public interface e<T1, T2, R> {
    R a(T1 first, T2 second);
}
