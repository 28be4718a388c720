/*
 * Base for the use cases: subclasses build an Observable in load from the shared repositories, and
 * subscribe runs it with work subscribed on one scheduler and results delivered on another.
 */
package com.synevex.seizoensgroentenenfruit.usecase;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider;

public abstract class UseCase<T> {

    protected final RepositoryProvider repositories;

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    private Subscription subscription = Subscriptions.empty();

    /**
     * Package-private, so only classes in this package can extend it.
     */
    UseCase(RepositoryProvider repositoryProvider, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.repositories = repositoryProvider;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract Observable<T> load();

    /**
     * load is called synchronously here on the caller's thread, so any blocking inside a
     * subclass's load happens before subscribeOn takes effect.
     */
    public final void subscribe(Subscriber<T> callback) {
        // Deliver on the observe scheduler; scalar sources are rescheduled directly.
        subscription = load()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(callback);
    }
}
