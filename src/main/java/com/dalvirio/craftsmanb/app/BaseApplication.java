package com.dalvirio.craftsmanb.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: initialises Fresco and the preferences, and keeps the list of open activities so
 * that they can be finished together.
 */
public class BaseApplication extends Application {

    /**
     * Activities that have been created and not yet destroyed, oldest first.
     */
    private static final List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        PreferenceManager.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public static void finishAllActivity(Class<?> keep) {
        // A copy, because finishing may remove entries while the loop runs.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity.getClass() != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
