package com.dalvirio.craftsmanb.common.core;

import android.databinding.BaseObservable;

/**
 * Base of the view models: an observable that layouts can bind to.
 */
public class BaseViewModel extends BaseObservable {
}
