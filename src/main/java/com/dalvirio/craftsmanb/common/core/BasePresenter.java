package com.dalvirio.craftsmanb.common.core;

import android.app.Activity;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters. The owning screen hands over its activity, context and view model with
 * {@link #attach}, then calls {@link #onCreatePresenter()}; requests are kept with
 * {@link #addDisposable} and dropped by {@link #dispose()} when the screen is destroyed.
 */
public abstract class BasePresenter<VM extends BaseViewModel> {

    protected Activity activity;
    protected Context context;
    protected VM viewModel;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Called by BaseActivity / BaseFragment before onCreatePresenter.
     */
    public void attach(Activity activity, Context context, VM viewModel) {
        this.activity = activity;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Keeps a running request so that it is cancelled with the screen.
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels every request added so far; later additions are cancelled at once.
     */
    public void dispose() {
        compositeDisposable.dispose();
    }

    /**
     * Runs once the activity, context and view model are set.
     */
    public abstract void onCreatePresenter();
}
