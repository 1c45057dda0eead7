package unnamed

import android.content.SharedPreferences
import java.io.File

/**
 * Where the SDK keeps its files and its named preferences (an Application may be one; FileAndPrefsProvider resolves
 * through it). Written from its callers: FileAndPrefsProvider's overrides.
 */
interface AppContext {
  fun getFilesDirectory(): File

  fun getPreferences(name: String): SharedPreferences
}
