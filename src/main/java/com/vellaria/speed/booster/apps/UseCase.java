/*
 * Gives subclasses a template. They supply buildObservable; execute subscribes it on the thread
 * executor, observes it on the post-execution scheduler, and tracks the subscription in a
 * CompositeDisposable. cancel clears that set and keeps it usable, while dispose closes it.
 * addDisposable replaces a disposed set, so execute keeps working after either one.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app loaders. The observable a subclass builds runs on the ThreadExecutor, and its
 * items reach the observer on the PostExecutionThread.
 *
 * @param <T>      the type each onNext carries
 * @param <Params> what buildObservable takes; most callers pass null
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Not final because addDisposable swaps in a new set after dispose. A disposed
     * CompositeDisposable disposes anything added to it later instead of holding it.
     */
    private CompositeDisposable disposables;

    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    abstract Observable<T> buildObservable(Params params);

    /**
     * Starts a new run. Runs started earlier and not cancelled keep going alongside it.
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        final Observable<T> observable = buildObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        // subscribeWith returns the observer itself, which is a Disposable, so the caller's
        // observer is what gets tracked and cancelled.
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     * Stops every run in progress; execute may be called again afterwards.
     */
    public void cancel() {
        disposables.clear();
    }

    /**
     * Stops every run in progress. A later execute starts on a fresh set, so a view model may
     * dispose before scanning again.
     */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    private void addDisposable(Disposable disposable) {
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
