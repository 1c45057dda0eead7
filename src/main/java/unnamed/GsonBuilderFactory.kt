package unnamed

import com.google.gson.GsonBuilder

/**
 * Starts the builder of the register's Gson (the http module's `provideRegisterGson`). Written from that one
 * caller, which builds it as it is: the tree registers nothing on it.
 */
object GsonBuilderFactory {
  fun createBuilder(): GsonBuilder = GsonBuilder()
}
