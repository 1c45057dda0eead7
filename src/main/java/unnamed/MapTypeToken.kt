/*
 * Gson TypeToken subclass that captures the generic type Map<Any, Any> for reflection.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class MapTypeToken : TypeToken<Map<Any, Any>>() {
}
