/*
 * Retrofit call-adapter factory: for return types that ApplicationParser accepts, it builds a
 * ReflectiveJsonAdapter around the type's public single-argument MoshiInstance constructor. The
 * four constructor values are kept as internal fields. The factory passes itself to
 * ApplicationParser and to each adapter it creates.
 */
package unnamed

import io.reactivex.Scheduler
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import retrofit2.CallAdapter
import retrofit2.Retrofit

public class ConstructorAdapterFactory(
    internal val moshi: Scheduler,
    internal val callContext: CoroutineContext,
    internal val backgroundContext: CoroutineContext,
    internal val retryPolicy: RetryPolicy2,
) : CallAdapter.Factory() {
  /**
   * Public wrappers over Retrofit's protected static helpers, so code that holds this factory can
   * call them.
   */
  fun rawTypeOf(type: Type): Class<*> = getRawType(type)

  fun getParameterUpperBound(type: ParameterizedType): Type =
      CallAdapter.Factory.getParameterUpperBound(0, type)

  override fun get(
      type: Type,
      annotations: Array<Annotation>,
      retrofit: Retrofit,
  ): CallAdapter<*, *>? {
    // Returning null lets Retrofit ask the next registered factory for this type.
    if (!ApplicationParser.handles(this, type)) return null

    val c = getRawType(type)
    // Only an exact MoshiInstance parameter type matches, so a subtype or any extra parameter is
    // rejected. A non-public class never gets a constructor at all.
    val constructor =
        if (Modifier.isPublic(c.modifiers)) {
          // first public constructor taking a MoshiInstance as its only argument
          c.declaredConstructors.firstOrNull { constructor ->
            constructor.parameterTypes.size == 1 &&
                Modifier.isPublic(constructor.modifiers) &&
                constructor.parameterTypes[0] == MoshiInstance::class.java
          }
        } else {
          null
        }
    if (constructor == null) {
      // Throwing here, instead of returning null, ends the factory search for this type with an
      // error.
      throw IllegalArgumentException(
          "$type requires a public " +
              "constructor with ${MoshiInstance::class.java} as its only argument."
      )
    }

    val responseType = ApplicationParser.responseType(this, type)

    return ReflectiveJsonAdapter(
        constructor,
        this,
        responseType,
        retrofit,
        annotations,
        type,
    )
  }
}
