// Stand-in for RxJava 1's Subject (obfuscated a.i.b): a stream that takes values through a(T).
package a.i;

import a.c_2;

public class b<T, R> extends c_2<R> {
    private final rx.subjects.Subject<T, R> subject;

    b(rx.subjects.Subject<T, R> subject) {
        super(subject);
        this.subject = subject;
    }

    public final void a(T value) {
        subject.onNext(value);
    }
}
