/*
 * A marker that adds no members to OkHttp's Interceptor, so implementations plug into OkHttp
 * chains.
 */
package unnamed;

import okhttp3.Interceptor;

public interface HttpInterceptor extends Interceptor {
}
