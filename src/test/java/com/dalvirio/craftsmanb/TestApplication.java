package com.dalvirio.craftsmanb;

import com.dalvirio.craftsmanb.app.BaseApplication;
import com.facebook.soloader.SoLoader;

/**
 * The real application, with SoLoader switched to its test mode first: Robolectric has no native
 * library folder for Fresco's SoLoader.init.
 */
public class TestApplication extends BaseApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
