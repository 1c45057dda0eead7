package parts.mobilepayments

import com.squareup.http.ConfiguredHttpFactory
import com.squareup.http.Server
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import unnamed.ConstructorAdapterFactory
import unnamed.RetrofitServiceCreator
import unnamed.ServiceCreator

/**
 * The Connect OAuth service creator as the SDK's http module makes it: the server's URL as base, the seller's
 * token on each call, StandardResponse calls; Wire bodies, as the Connect stand-in speaks.
 */
fun connectServiceCreator(server: Server, token: String): ServiceCreator {
  val callFactory = ConfiguredHttpFactory.DEFAULT.withClientConfig { it.addInterceptor(MobilePaymentsSdkOAuthInterceptor { token }) }
  val retrofit = Retrofit.Builder().baseUrl(server.url).callFactory(callFactory)
    .addConverterFactory(WireConverterFactory.create())
    .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
    .build()
  return RetrofitServiceCreator(retrofit)
}
