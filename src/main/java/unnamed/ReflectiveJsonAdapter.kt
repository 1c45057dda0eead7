package unnamed

import com.squareup.server.StandardResponseCallAdapter
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The call adapter ConstructorAdapterFactory gives for one StandardResponse type: each call comes
 * back as a new instance of that type, built through [constructor] around a
 * StandardResponseCallAdapter for the call. Written from its caller.
 */
class ReflectiveJsonAdapter(
  private val constructor: Constructor<*>,
  private val factory: ConstructorAdapterFactory,
  private val responseType: Type,
  private val retrofit: Retrofit,
  private val annotations: Array<Annotation>,
  private val type: Type,
) : CallAdapter<Any, Any> {
  override fun responseType(): Type = responseType

  override fun adapt(call: Call<Any>): Any = constructor.newInstance(
    StandardResponseCallAdapter<Any>(
      factory.moshi, factory.callContext, factory.backgroundContext, responseType, retrofit, annotations, call,
      factory.retryPolicy
    )
  )
}
