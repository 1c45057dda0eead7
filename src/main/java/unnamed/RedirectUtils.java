/*
 * Holds shared values for HTTP redirect handling with Ktor: a set of the GET and HEAD methods, a
 * logger under the redirect plugin's name, and a check for redirect status codes.
 */
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import java.util.Set;

import org.slf4j.Logger;

import kotlin.collections.SetsKt;

public abstract class RedirectUtils {
	public static final Set SAFE_METHODS = SetsKt.setOf(
		new HttpMethod[]{HttpMethod.Companion.getGet(), HttpMethod.Companion.getHead()});
	
	public static final Logger LOGGER = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRedirect");
	
	public static final boolean isRedirectStatus(HttpStatusCode status) {
		int value = status.getValue();
		HttpStatusCode movedPermanently = HttpStatusCode.Companion.getMovedPermanently();
		// Matches by numeric value, so 301, 302, 303, 307 and 308 count as redirects, and any
		// other code, including 300 and 304, does not.
		return value == HttpStatusCode.Companion.getMovedPermanently().getValue() || value == HttpStatusCode.Companion.getFound().getValue()
			|| value == HttpStatusCode.Companion.getTemporaryRedirect().getValue() || value == HttpStatusCode.Companion.getPermanentRedirect().getValue()
			|| value == HttpStatusCode.Companion.getSeeOther().getValue();
	}
}
