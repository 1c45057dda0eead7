/*
 * Stores one value under a fixed preference key, reading and writing it through a
 * PreferenceAccessor and exposing it as a stream. The constructor builds that stream by
 * concatenating a source built from "<init>" with hub events passed through a matcher built from
 * the key, then mapping each emission through a CacheEntry that holds this property and its
 * default. get, set and remove go straight to SharedPreferences; get and remove synchronize on
 * this object, while set does not.
 */
package unnamed;

import android.content.SharedPreferences;

import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.util.ErrorMode;

public final class SharedPreferenceProperty implements StoredProperty {
    public final PreferenceAccessor adapter;
    public final Object defaultValue;
    public final SingleMap observable;
    public final String key;
    public final SharedPreferences preferences;

    public SharedPreferenceProperty(SharedPreferences preferences, String key, Object defaultValue, PreferenceAccessor adapter, MessageHub hub) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        TagMatcher matcher = new TagMatcher(key, (byte) 2);
        // A null hub throws NullPointerException here, before any stream is built.
        hub.getClass();
        SingleMap matching = new SingleMap(hub, matcher, (byte) 2);
        // The order matters: concatMap with the identity function subscribes to the sources one at
        // a time, so the key-matched hub events are subscribed only after the first source
        // completes.
        EventSource[] sources = {MessageHub.of("<init>"), matching};
        // BOUNDARY error mode holds back an error from the source array until the current inner
        // source finishes.
        ObservableConcatMap concatenated = new ObservableConcatMap(new ArraySource(sources, (byte) 1), RxFunctions.identity, BufferSizes.DEFAULT, ErrorMode.BOUNDARY);
        CacheEntry mapper = new CacheEntry(this, false, defaultValue, (byte) 24);
        this.observable = new SingleMap(concatenated, mapper, (byte) 3);
    }

    @Override
    public MessageHub asObservable() {
        return this.observable;
    }

    @Override
    public synchronized void remove() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        this.preferences.edit().remove(this.key).apply();
    }

    @Override
    public synchronized Object get() {
        return this.adapter.getValue(this.key, this.preferences, this.defaultValue);
    }

    @Override
    public void set(Object value) {
        // A null value is rejected with the message "value == null" before any editor is opened.
        ViewUtils.requireNotNull(value, "value == null");
        SharedPreferences.Editor edit = this.preferences.edit();
        this.adapter.putValue(this.key, value, edit);
        // The adapter writes into the editor, and nothing is stored until apply() is called here.
        edit.apply();
    }
}
