// Stand-in for RxJava 1's observeOn operator (obfuscated a.d.a.m): hands on to OperatorObserveOn.
package a.d.a;

import a.c_2;
import a.f_2;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

public final class m<T> implements c_2.b<T, T> {
    private final OperatorObserveOn<T> operator;

    public m(f_2 scheduler, int bufferSize) {
        operator = new OperatorObserveOn<>(scheduler.s, false, bufferSize);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return operator.call(child);
    }
}
