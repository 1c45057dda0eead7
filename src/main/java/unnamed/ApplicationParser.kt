package unnamed

import com.squareup.server.StandardResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * What ConstructorAdapterFactory asks of a service method's return type. Written from its caller.
 */
object ApplicationParser {
  /** Whether the type is a StandardResponse, which the factory builds. */
  fun handles(factory: ConstructorAdapterFactory, type: Type): Boolean =
    StandardResponse::class.java.isAssignableFrom(factory.rawTypeOf(type))

  /** The body type T of the StandardResponse<T> that the type extends. */
  fun responseType(factory: ConstructorAdapterFactory, type: Type): Type {
    var current: Type? = type
    while (current != null) {
      if (current is ParameterizedType && current.rawType == StandardResponse::class.java) {
        val body = factory.getParameterUpperBound(current)
        // A generic subclass (ApiCall<T>) passes its own type variable on: the return type's argument names it.
        val index = factory.rawTypeOf(type).typeParameters.indexOf(body)
        return if (index >= 0 && type is ParameterizedType) type.actualTypeArguments[index] else body
      }
      current = factory.rawTypeOf(current).genericSuperclass
    }
    throw IllegalArgumentException("$type does not name the body type of its StandardResponse")
  }
}
