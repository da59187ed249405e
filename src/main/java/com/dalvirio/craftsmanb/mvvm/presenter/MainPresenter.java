/*
 * Presenter for the main screen; it makes no requests and onCreatePresenter does nothing.
 */
package com.dalvirio.craftsmanb.mvvm.presenter;

import com.dalvirio.craftsmanb.common.core.BasePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MainViewModel;

public class MainPresenter extends BasePresenter<MainViewModel> {
    @Override
    public void onCreatePresenter() {
        
    }
}
