/*
 * Gson type token that keeps the Map<Any, Any> generic type available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class MapTypeToken2 : TypeToken<Map<Any, Any>>() {}
