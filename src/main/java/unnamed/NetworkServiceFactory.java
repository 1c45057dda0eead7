/*
 * Builds a network service object for dependency injection. get() pulls a server and an OkHttp
 * call factory from their providers. It then adds the IO scheduler, a shared main-thread
 * scheduler, a coroutine context from its provider, a shared background coroutine context and a
 * shared Gson instance. Last come the values from the remaining two providers, and everything goes
 * to NetworkServices.create. The three shared static values are checked for null first, so a
 * missing one fails here with a clear message rather than later inside the service. Each get()
 * call asks every provider again.
 */
package unnamed;

import com.google.gson.Gson;
import com.squareup.http.Server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;

public final class NetworkServiceFactory implements Factory {
   public final Provider requesterProvider;
   public final Provider callFactoryProvider;
   public final Provider contextProvider;
   public final Provider paramsProvider;
   public final Provider interceptorProvider;

   public NetworkServiceFactory(Provider requesterProvider, Provider callFactoryProvider, Provider contextProvider, Provider paramsProvider, Provider interceptorProvider) {
      this.requesterProvider = requesterProvider;
      this.callFactoryProvider = callFactoryProvider;
      this.contextProvider = contextProvider;
      this.paramsProvider = paramsProvider;
      this.interceptorProvider = interceptorProvider;
   }

   @Override
   public final Object get() {
      Server requester = (Server) this.requesterProvider.get();
      Call.Factory callFactory = (Call.Factory) this.callFactoryProvider.get();
      LooperScheduler scheduler = MainThreadScheduler2.scheduler;
      Scheduler serializer = Schedulers.io();
      LooperScheduler main = MainThreadScheduler2.scheduler;
      // Throws NullPointerException with this message if the static main-thread scheduler was
      // never set.
      Preconditions.checkNotNull(main, "Cannot return null from a non-@Nullable @Provides method");
      CoroutineContext context = (CoroutineContext) this.contextProvider.get();
      CoroutineContext dispatcher = AppCoroutineContexts.background;
      Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
      Gson gson = GsonHolder.gson;
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
      // The value from paramsProvider is cast to RetryPolicy2 and the one from interceptorProvider
      // to Clock2. A provider that yields another type throws ClassCastException here.
      return NetworkServices.create(requester, callFactory, serializer, main, context, dispatcher, gson, (RetryPolicy2) this.paramsProvider.get(), (Clock2) this.interceptorProvider.get());
   }
}
