/*
 * Ktor client plugin contract: build a config from a block, install it into an HttpClient, and
 * expose its AttributeKey.
 */
package unnamed;


import io.ktor.util.AttributeKey;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function1;

public interface KeyedPlugin {
   Object configure(Function1 block);

   void install(Object plugin, HttpClient client);

   AttributeKey getKey();
}
