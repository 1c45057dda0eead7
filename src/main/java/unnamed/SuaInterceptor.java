package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the authenticated HTTP factory adds to its client ahead of the auth interceptors
 * (AuthenticatedHttpClientConfigurer). Written from its callers: AuthenticatedHttpFactoryProvider
 * builds a new one, with nothing, for each client. The tree gives it no header or state of its own,
 * so the request goes on down the chain as it came.
 */
public final class SuaInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
