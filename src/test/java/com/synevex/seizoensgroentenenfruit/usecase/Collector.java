package com.synevex.seizoensgroentenenfruit.usecase;

import a.c_2;
import a.i_2;

import com.synevex.seizoensgroentenenfruit.Await;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a stream or a use case emits, waiting until it completes.
 */
public final class Collector<T> extends i_2<T> {
    private final List<T> items = new ArrayList<>();
    private volatile boolean done;
    private volatile Throwable error;

    public static <T> List<T> of(c_2<T> stream) {
        Collector<T> collector = new Collector<>();
        c_2.a(collector, stream);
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
    public void a() {
        done = true;
    }

    @Override
    public void a(T item) {
        items.add(item);
    }

    @Override
    public void a(Throwable e) {
        error = e;
        done = true;
    }
}
