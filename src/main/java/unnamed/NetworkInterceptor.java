package unnamed;

import okhttp3.Interceptor;

/**
 * An OkHttp interceptor that goes on the network side: HttpClientConfigurer places these after
 * the other interceptors and adds them as network interceptors. Written from its callers
 * (HttpClientConfigurer, TracingInterceptor).
 */
public interface NetworkInterceptor extends Interceptor {
}
