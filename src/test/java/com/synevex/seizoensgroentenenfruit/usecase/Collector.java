/*
 * Subscribes to an Observable or a UseCase, keeps each emitted item in order and, once a
 * completion or an error has set the done flag, returns the list or fails with an AssertionError
 * wrapping the stream's error.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import com.synevex.seizoensgroentenenfruit.Await;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Collects what a stream or a use case emits, waiting until it completes.
 */
public final class Collector<T> extends Subscriber<T> {
    private final List<T> items = new ArrayList<>();
    private volatile boolean done;
    private volatile Throwable error;

    public static <T> List<T> of(Observable<T> stream) {
        Collector<T> collector = new Collector<>();
        stream.subscribe(collector);
        return collector.await();
    }

    public static <T> List<T> of(UseCase<T> useCase) {
        Collector<T> collector = new Collector<>();
        useCase.subscribe(collector);
        return collector.await();
    }

    private List<T> await() {
        Await.until(() -> done);
        if (error != null) {
            throw new AssertionError(error);
        }
        return items;
    }

    @Override
    public void onCompleted() {
        done = true;
    }

    @Override
    public void onNext(T item) {
        items.add(item);
    }

    @Override
    public void onError(Throwable e) {
        // The error is stored before done is set, so await, once it sees done, also sees the
        // error.
        error = e;
        done = true;
    }
}
