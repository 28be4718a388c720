package com.synevex.seizoensgroentenenfruit.usecase;

import a.c_2;
import a.d.a.m;
import a.d.e.b_2;
import a.f_2;
import a.i_2;
import a.j_2;

import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

/**
 * Subclasses supply load(); subscribe runs it on the subscribe scheduler and delivers results on
 * the observe scheduler.
 */
public abstract class UseCase<T> {

    protected final RepositoryProvider repositories;

    private final f_2 subscribeScheduler;
    private final f_2 observeScheduler;

    /**
     * Each subscribe call replaces this reference with the new subscription.
     */
    private j_2 subscription = a.j.d.a();

    UseCase(RepositoryProvider repositoryProvider, f_2 subscribeScheduler, f_2 observeScheduler) {
        this.repositories = repositoryProvider;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract c_2<T> load();

    public final void subscribe(i_2<T> callback) {
        c_2<T> data = load()
                .a(this.subscribeScheduler);
        f_2 observeScheduler = this.observeScheduler;
        int bufferSize = b_2.c;
        // Deliver on the observe scheduler; scalar sources are rescheduled directly.
        subscription = c_2.a(callback, data instanceof a.d.e.d
                ? ((a.d.e.d<T>) data).b(observeScheduler)
                : data.a(new m<T>(observeScheduler, bufferSize)));
    }
}
