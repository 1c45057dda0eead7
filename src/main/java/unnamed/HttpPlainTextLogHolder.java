/*
 * Holds one shared logger, created at class initialization, under the name of ktor's HttpPlainText
 * client plugin.
 */
package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public abstract class HttpPlainTextLogHolder {
    public static final Logger log = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText");
}
