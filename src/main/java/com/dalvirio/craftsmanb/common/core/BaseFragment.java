package com.dalvirio.craftsmanb.common.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the pages. The view model and presenter are made in onCreate. The view is made at once
 * when the argument "intent_boolean_lazyLoad" is false; otherwise an empty container is returned
 * and the real view is inflated into it the first time the page is shown to the user.
 * {@link #onCreateViewLazy(Bundle)} runs when the view is made, {@link #onResumeLazy()} right after
 * (if resumed) and on each later resume while the view exists and, for lazy pages, is visible.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel, P extends BasePresenter<VM>>
        extends Fragment {

    public static final String INTENT_BOOLEAN_LAZYLOAD = "intent_boolean_lazyLoad";

    protected B binding;
    protected VM viewModel;
    protected P presenter;

    private boolean isLazyLoad = true;
    /**
     * True once the real view has been made for the current view lifecycle.
     */
    private boolean isInit = false;
    /**
     * The container returned for lazy pages, null while there is no view.
     */
    private FrameLayout lazyLayout;
    private LayoutInflater inflater;
    private Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = BaseActivity.newInstance(getViewModelClass());
        presenter = BaseActivity.newInstance(getPresenterClass());
        presenter.attach(getActivity(), getContext(), viewModel);
        presenter.onCreatePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        Bundle args = getArguments();
        if (args != null) {
            isLazyLoad = args.getBoolean(INTENT_BOOLEAN_LAZYLOAD, isLazyLoad);
        }
        if (!isLazyLoad) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            isInit = true;
            onCreateViewLazy(savedInstanceState);
            return binding.getRoot();
        }
        lazyLayout = new FrameLayout(inflater.getContext());
        if (getUserVisibleHint()) {
            makeLazyView();
        }
        return lazyLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInit && lazyLayout != null) {
            makeLazyView();
        }
    }

    /**
     * Inflates the real view into the lazy container.
     */
    private void makeLazyView() {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), lazyLayout, false);
        lazyLayout.addView(binding.getRoot());
        isInit = true;
        onCreateViewLazy(savedInstanceState);
        if (isResumed()) {
            onResumeLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && (!isLazyLoad || getUserVisibleHint())) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        lazyLayout = null;
    }

    @Override
    public void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    /**
     * Sets up the page once its view is made; binding, viewModel and presenter are ready.
     */
    protected abstract void onCreateViewLazy(Bundle savedInstanceState);

    /**
     * Runs when the made view comes (back) to the user.
     */
    protected void onResumeLazy() {
    }

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<VM> getViewModelClass();

    protected abstract int getLayoutId();
}
