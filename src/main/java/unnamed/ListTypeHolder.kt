package unnamed

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The list types the Gson-backed preferences are read with. Written from its caller
 * (AppServiceFactory kind 23, the saved BLE card readers).
 */
object ListTypeHolder {
  @JvmField
  val listOfSavedCardreaders: Type = object : TypeToken<List<SavedCardreader>>() {}.type
}
