package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class RedirectUtils {
	/**
	 * Only GET and HEAD are in this set.
	 */
	public static final Set SAFE_METHODS = SetsKt.setOf(
		new RequestMethod[]{RequestMethod.GET, RequestMethod.HEAD});
	
	public static final Logger2 LOGGER = LoggingFactory.getLogger("io.ktor.client.plugins.HttpRedirect");
	
	/**
	 * This is true only for status values 301, 302, 303, 307 and 308. Other codes such as 304 are
	 * not redirects here.
	 */
	public static final boolean isRedirectStatus(ResponseStatus status) {
		int value = status.value;
		ResponseStatus movedPermanently = ResponseStatus.MOVED_PERMANENTLY;
		return value == ResponseStatus.MOVED_PERMANENTLY.value || value == ResponseStatus.FOUND.value
			|| value == ResponseStatus.TEMPORARY_REDIRECT.value || value == ResponseStatus.PERMANENT_REDIRECT.value
			|| value == ResponseStatus.SEE_OTHER.value;
	}
}
