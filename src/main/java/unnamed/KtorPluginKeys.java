/*
 * Holds two shared constants: a Ktor logger named after the HTTP call validator plugin, kept in
 * the field whose name says key, and an attribute key named ExpectSuccessAttributeKey.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public abstract class KtorPluginKeys {
   public static final Logger httpCallValidatorKey = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpCallValidator");
   public static final AttributeKey expectSuccessAttributeKey = new AttributeKey("ExpectSuccessAttributeKey");
}
