/*
 * Empty view model for login; it adds nothing to BaseViewModel.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import com.dalvirio.craftsmanb.common.core.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

}
