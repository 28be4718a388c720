// Stand-in for RxJava 1's RxRingBuffer (obfuscated a.d.e.b_2): its buffer size.
package a.d.e;

public final class b_2 {
    public static final int c = rx.internal.util.RxRingBuffer.SIZE;
}
