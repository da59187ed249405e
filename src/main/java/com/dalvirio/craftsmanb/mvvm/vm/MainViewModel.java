/*
 * Declares no members; all its behavior comes from BaseViewModel.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import com.dalvirio.craftsmanb.common.core.BaseViewModel;

public class MainViewModel extends BaseViewModel {
}
