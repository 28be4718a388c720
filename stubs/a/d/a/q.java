// Stand-in for RxJava 1's toSortedList operator (obfuscated a.d.a.q): hands on to
// OperatorToObservableSortedList.
package a.d.a;

import a.c_2;
import java.util.List;
import rx.Subscriber;
import rx.internal.operators.OperatorToObservableSortedList;

public final class q<T> implements c_2.b<List<T>, T> {
    private final OperatorToObservableSortedList<T> operator;

    public q(final a.c.e<? super T, ? super T, Integer> comparator) {
        operator = new OperatorToObservableSortedList<>(comparator::a, 10);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        return operator.call(child);
    }
}
