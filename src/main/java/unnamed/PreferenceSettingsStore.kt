package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * The device's settings on [SharedPreferences]: each preference reads its key, falling back to its
 * default while the key is unset, writes it, and removes it.
 */
open class PreferenceSettingsStore(
  private val preferences: SharedPreferences
) : DeviceSettingsPreferences {

  /** A store over [store]'s file (the device settings store, ServiceClient, over the global store). */
  constructor(store: PreferenceSettingsStore) : this(store.preferences)

  /** The store that holds [key]; every key of this store lives in the one file. */
  fun forKey(key: String): PreferenceSettingsStore = this

  fun booleanPreference(key: String, default: Boolean): AccessibilityPiiSetting<Boolean> =
    preference(key, default, { getBoolean(key, default) }, { putBoolean(key, it) })

  fun stringPreference(key: String): AccessibilityPiiSetting<String> =
    preference(key, "", { getString(key, "")!! }, { putString(key, it) })

  fun stringSetPreference(key: String, default: Set<String>): AccessibilityPiiSetting<Set<String>> =
    preference(key, default, { getStringSet(key, default)!! }, { putStringSet(key, it) })

  /** Stores the constant's name; a name [type] doesn't hold reads as [default]. */
  fun <T : Enum<T>> enumPreference(key: String, default: T, type: Class<T>): AccessibilityPiiSetting<T> =
    preference(
      key, default,
      { type.enumConstants!!.firstOrNull { it.name == getString(key, null) } ?: default },
      { putString(key, it.name) }
    )

  /** Stores [default]'s type as its JSON through [gson]. */
  fun <T : Any> gsonPreference(key: String, gson: Gson, default: T): AccessibilityPiiSetting<T> =
    preference(
      key, default,
      { gson.fromJson(getString(key, null), default.javaClass) },
      { putString(key, gson.toJson(it)) }
    )

  private fun <T : Any> preference(
    key: String,
    default: T,
    read: SharedPreferences.() -> T,
    write: SharedPreferences.Editor.(T) -> Unit
  ): AccessibilityPiiSetting<T> = object : AccessibilityPiiSetting<T> {
    override fun get(): T = if (preferences.contains(key)) preferences.read() else default

    override fun set(value: T) {
      preferences.edit().apply { write(value) }.apply()
    }

    override fun delete() {
      preferences.edit().remove(key).apply()
    }

    override fun changes(): Observable<T> = Observable.create { emitter ->
      val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key || changed == null) emitter.onNext(get())
      }
      preferences.registerOnSharedPreferenceChangeListener(listener)
      emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
      emitter.onNext(get())
    }
  }
}
