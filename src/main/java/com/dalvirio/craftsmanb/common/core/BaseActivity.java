package com.dalvirio.craftsmanb.common.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens: binds the layout, creates the view model and the presenter, then calls
 * {@link #init(Bundle)}.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel, P extends BasePresenter<VM>>
        extends AppCompatActivity {

    protected B binding;
    protected VM viewModel;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = newInstance(getViewModelClass());
        presenter = newInstance(getPresenterClass());
        presenter.attach(this, this, viewModel);
        presenter.onCreatePresenter();
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    /**
     * Creates an instance through the public no-argument constructor.
     */
    static <T> T newInstance(Class<T> cls) {
        try {
            return cls.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets up the screen; binding, viewModel and presenter are ready.
     */
    protected abstract void init(Bundle savedInstanceState);

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<VM> getViewModelClass();

    protected abstract int getLayoutId();
}
