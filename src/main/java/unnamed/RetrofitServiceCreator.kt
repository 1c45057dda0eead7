package unnamed

import retrofit2.Retrofit

/** A [ServiceCreator] whose clients are made by the given Retrofit (its base URL, call factory and adapters). */
class RetrofitServiceCreator(private val retrofit: Retrofit) : ServiceCreator {
  override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
