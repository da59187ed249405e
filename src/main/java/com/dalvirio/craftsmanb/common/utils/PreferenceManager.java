package com.dalvirio.craftsmanb.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvirio.craftsmanb.model.UserRes;
import com.google.gson.Gson;

/**
 * Keeps the access token and the logged-in user in SharedPreferences. BaseApplication calls
 * init(Context) once before anything else uses it.
 */
public class PreferenceManager {
    private static final String PREF_NAME = "craftsman";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_USER = "user_info";

    private static Context sContext;
    private static PreferenceManager sInstance;

    private PreferenceManager() {
    }

    /**
     * Remembers the application context; the preferences and ServiceFactory read through it.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static synchronized PreferenceManager getInstance() {
        if (sInstance == null) {
            sInstance = new PreferenceManager();
        }
        return sInstance;
    }

    /**
     * The application context given to init.
     */
    public Context getContext() {
        return sContext;
    }

    private SharedPreferences prefs() {
        return sContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setCurrentUserAccessToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * The stored token, or null when nobody is logged in.
     */
    public String getCurrentUserAccessToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    /**
     * Stores the user as JSON.
     */
    public void setCurrentUserInfo(UserRes user) {
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * The stored user, or null when none is stored.
     */
    public UserRes getCurrentUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserRes.class);
    }

    /**
     * Forgets everything stored: token and user.
     */
    public void clearAllCacheMessage() {
        prefs().edit().clear().apply();
    }
}
