/*
 * Dagger wiring for the SDK's HTTP stack. It adds the API call interceptor to an Interceptor set
 * and configures the OkHttp call factory with timeouts, the OAuth interceptor and a Square-Version
 * header. It builds Retrofit instances on that call factory with Wire, scalar, byte-array and Gson
 * converters, and it also supplies Gson, the bearer auth type, the redirect setting and an
 * installation ID.
 */
package com.squareup.sdk.mobilepayments.server

import com.google.gson.Gson
import com.squareup.http.AuthTypeForHeader
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.http.Server
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import okhttp3.Call
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.wire.WireConverterFactory
import unnamed.ByteArrayConverterFactory
import unnamed.ConstructorAdapterFactory
import unnamed.DeviceSettingsPreferences
import unnamed.GsonBuilderFactory
import unnamed.IdGenerator
import unnamed.PreferenceSettingsStore
import unnamed.RetrofitServiceCreator
import unnamed.RetryPolicy2
import unnamed.ServiceCreator
import unnamed.UrlRedirectSetting
import unnamed.UuidGenerator2

@Module
abstract class MobilePaymentsSdkHttpModule {

  @Binds
  @IntoSet
  abstract fun provideApiCallLoggerInterceptor(
    interceptor: MobilePaymentsSdkApiCallInterceptor
  ): Interceptor

  companion object {
    private const val SQUAREVERSION_HEADER = "Square-Version"

    // URL redirects are always disabled.
    @Provides
    fun urlRedirectSetting(): UrlRedirectSetting = UrlRedirectSetting { false }

    /**
     * Inside withClientConfig, the interceptor list is expected to already hold a
     * MobilePaymentsSdkApiCallInterceptor; if none is found, indexOfFirst returns -1 and removeAt
     * throws.
     */
    @Provides
    fun provideCallFactory(
      callFactory: ConfiguredHttpFactory,
      authInterceptor: MobilePaymentsSdkOAuthInterceptor,
      version: String
    ): Call.Factory = callFactory.withClientConfig { client ->
      // Move the API call interceptor ahead of the auth and version interceptors added below.
      client.interceptors().removeAt(
          client.interceptors()
              .indexOfFirst { it is MobilePaymentsSdkApiCallInterceptor }
      ).let {
        // Re-adding puts it at the end of the current list, so interceptors that were after it now
        // run before it. It sees requests without the auth and version headers that are added
        // below.
        client.addInterceptor(it)
      }

      client.connectTimeout(15, TimeUnit.SECONDS)
      client.readTimeout(20, TimeUnit.SECONDS)
      client.addInterceptor(authInterceptor)
      // header() replaces any Square-Version value already on the request with the injected
      // version string.
      client.addInterceptor { chain ->
        val request = chain.request().newBuilder()
            .header(SQUAREVERSION_HEADER, version)
            .build()
        chain.proceed(request)
      }
    }

    @Provides
    fun provideApiOAuthenticatedRetrofit(
      server: Server,
      callFactory: Call.Factory,
      ioScheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: RetryPolicy2
    ): Retrofit = Retrofit.Builder().apply {
      baseUrl(server.url)
      callFactory(callFactory)
      // Retrofit tries converters in the order they are added and uses the first that accepts a
      // type; Gson accepts any type, so it stays last.
      converterFactories().add(WireConverterFactory.create())
      converterFactories().add(ScalarsConverterFactory.create())
      converterFactories().add(ByteArrayConverterFactory())
      converterFactories().add(GsonConverterFactory.create(gson))
      // Call adapters are also tried in order, so ConstructorAdapterFactory gets the first chance;
      // RxJava2 calls are subscribed on ioScheduler.
      callAdapterFactories().add(ConstructorAdapterFactory(mainScheduler, mainContext, computationContext, sessionExpiredHandler))
      callAdapterFactories().add(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
    }.build()

    @Provides
    fun provideRegisterGson(): Gson = GsonBuilderFactory.createBuilder().create()

    @Provides
    fun provideApiOAuthenticatedServiceCreator(
      retrofit: Retrofit
    ): ServiceCreator = RetrofitServiceCreator(retrofit)

    @Provides
    fun provideConnectOAuthenticatedRetrofit(
      server: Server,
      callFactory: Call.Factory,
      ioScheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: RetryPolicy2
    ): Retrofit = Retrofit.Builder().apply {
      // Built the same way as the API Retrofit above, with the same base URL, call factory,
      // converter order and call adapters.
      baseUrl(server.url)
      callFactory(callFactory)
      converterFactories().add(WireConverterFactory.create())
      converterFactories().add(ScalarsConverterFactory.create())
      converterFactories().add(ByteArrayConverterFactory())
      converterFactories().add(GsonConverterFactory.create(gson))
      callAdapterFactories().add(ConstructorAdapterFactory(mainScheduler, mainContext, computationContext, sessionExpiredHandler))
      callAdapterFactories().add(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
    }.build()

    @Provides
    fun provideRetrofitConnectOAuthServiceCreator(
      retrofit: Retrofit
    ): ServiceCreator = RetrofitServiceCreator(retrofit)

    @Provides
    fun provideAuthHeaderType(): AuthTypeForHeader = AuthTypeForHeader.BEARER

    @Provides
    fun provideInstallationId(
      deviceSettingsPreferences: DeviceSettingsPreferences,
      idGenerator: IdGenerator
    ): String {
      // The cast requires the injected preferences to be a PreferenceSettingsStore; the stored
      // value lives under the installation-id key.
      val preference = (deviceSettingsPreferences as PreferenceSettingsStore).stringPreference("installation-id")
      // An ID already held by idGenerator wins; the stored preference is read only when that ID is
      // null or blank.
      if (idGenerator.installationId.isNullOrBlank()) {
        idGenerator.installationId = preference.get()
      }
      if (idGenerator.installationId.isNullOrBlank()) {
        // Only when both are blank is a random UUID generated, written to the preference so the
        // next lookup finds it, and kept on idGenerator.
        idGenerator.installationId = (idGenerator.uuidGenerator as UuidGenerator2).randomUuid().also {
          preference.set(it)
        }
      }
      return requireNotNull(idGenerator.installationId) { "null installationId" }
    }
  }
}
