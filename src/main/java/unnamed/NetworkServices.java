package unnamed;

import com.google.gson.Gson;
import com.squareup.http.Server;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instances the component's Retrofit factories give (NetworkServiceFactory: the
 * authenticated, unauthenticated and Felica timeout ones), each on its own call factory. Written from
 * its caller, which passes what the SDK's HTTP module builds its API Retrofit from (server, call
 * factory, IO and main schedulers, main and computation contexts, Gson, session-expired handler), in
 * the same order, and that module's build is used as it is. The caller also passes the feature flags
 * client; nothing in the tree shows it taking part in the build, so it is not read.
 */
public final class NetworkServices {
    private NetworkServices() {
    }

    public static Retrofit create(Server server, Call.Factory callFactory, Scheduler ioScheduler, Scheduler mainScheduler,
            CoroutineContext mainContext, CoroutineContext computationContext, Gson gson, RetryPolicy2 sessionExpiredHandler,
            Clock2 featureFlags) {
        return MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory.provideApiOAuthenticatedRetrofit(
                server, callFactory, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler);
    }
}
