package com.evnelia.childdrawapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * preference load and store
 */
public class PreferencesLoader {

    private Context mContext;
    private SharedPreferences mSharedPreferences;

    /**
     * constructor
     *
     * @param context context
     */
    public PreferencesLoader(Context context) {
        // The context is kept to resolve string resource keys and is held for the life of this
        // loader.
        mContext = context;
        // Uses the app's default preference file, which is separate from the named file of the
        // second constructor.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * constructor
     *
     * @param context context
     * @param package_name package_name
     */
    public PreferencesLoader(Context context, String package_name) {
        mContext = context;
        // A named file in private mode, readable only by this app.
        mSharedPreferences = context.getSharedPreferences(package_name, Context.MODE_PRIVATE);
    }

   
    /**
     * save boolean
     *
     * @param res_id res_id
     * @param value value
     */
    public void saveBoolean(int res_id, Boolean value) {
        String key = mContext.getString(res_id);

        // The resource string is the key, so res_id and its text give the same entry.
        saveBoolean(key, value);
    }

    /**
     * save boolean
     *
     * @param key key
     * @param value value
     */
    public void saveBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        // A null Boolean is unboxed here and throws NullPointerException.
        editor.putBoolean(key, value);
        // apply writes in the background; a read right after sees the new value in memory, but a
        // disk failure is not reported.
        editor.apply();
    }

    /**
     * get boolean
     *
     * @param key key
     * @return Boolean
     */
    public Boolean getBoolean(String key) {
        // A missing key reads as false, which cannot be told apart from a stored false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * get boolean
     *
     * @param key key
     * @param def def
     * @return Boolean
     */
    public Boolean getBoolean(String key, boolean def) {
        return mSharedPreferences.getBoolean(key, def);
    }

    /**
     * get boolean
     *
     * @param res_id_key res_id_key
     * @param def def
     * @return Boolean
     */
    public Boolean getBoolean(int res_id_key, boolean def) {
        String key = mContext.getString(res_id_key);

        return getBoolean(key, def);
    }

    /**
     * get int
     *
     * @param key key
     * @return int
     */
    public int getInt(String key) {
        // A missing key reads as 0.
        return mSharedPreferences.getInt(key, 0);
    }

    /**
     * get int
     *
     * @param key key
     * @param def def
     * @return int
     */
    public int getInt(String key, int def) {
        return mSharedPreferences.getInt(key, def);
    }

    /**
     * save int
     *
     * @param key key
     * @param value value
     */
    public void saveInt(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * save string
     *
     * @param key key
     * @param value value
     */
    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        editor.putString(key, value);
        editor.apply();
    }

    /**
     * get string
     *
     * @param key key
     * @return String
     */
    public String getString(String key) {
        // A missing key reads as an empty string.
        return mSharedPreferences.getString(key,"");
    }

    /**
     * get string
     *
     * @param key key
     * @param def def
     * @return String
     */
    public String getString(String key, String def) {
        return mSharedPreferences.getString(key, def);
    }

   
}
