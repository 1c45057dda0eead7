/*
 * Implements KeyValueStore on Android SharedPreferences in a file named SHARED_PREFS_MPOS_SDK,
 * opened through a Kotlin Lazy on the first read or write. Writes go through apply, so they
 * persist asynchronously.
 */
package com.s.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesStore implements KeyValueStore {
    public SharedPreferencesStore(Context context) {
        this.prefsName = "SHARED_PREFS_MPOS_SDK";
        // The lambda reads prefsName only when first invoked, after the line above has set it, and
        // holds the context until then.
        this.prefsLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public SharedPreferences invoke() {
                // Mode 0 is Context.MODE_PRIVATE.
                return context.getSharedPreferences(prefsName, 0);
            }

        });
    }
    private final Lazy prefsLazy;
    final String prefsName;

    private SharedPreferences prefs() {
        return (SharedPreferences)prefsLazy.getValue();
    }

    //方法名：storeValue  入参：value，key  出参：无
    @Override
    public final void storeValue(String value, String key) {
        // Takes value before key, the reverse of putString's argument order.
        SharedPreferences.Editor editor = prefs().edit().putString(key, value);
        // apply updates memory at once and writes to disk in the background, reporting no result
        // or error.
        editor.apply();
    }

    //readValue	读取存储值 方法名：readValue 入参：key  出参：value
    @Override
    @Nullable
    public final String readValue(String key) {
        // An absent key yields null.
        return prefs().getString(key, null);
    }
}
