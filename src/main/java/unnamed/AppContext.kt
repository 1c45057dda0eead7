package unnamed

import android.content.SharedPreferences
import java.io.File

/**
 * Where the SDK keeps its files, its cache and its named preferences (an Application may be one;
 * FileAndPrefsProvider resolves through it). Written from its callers: FileAndPrefsProvider's overrides and the SDK's
 * core module (the cache directory).
 */
interface AppContext {
  fun getFilesDirectory(): File

  fun cacheDir(): File

  fun getPreferences(name: String): SharedPreferences
}
