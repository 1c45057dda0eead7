package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The StandardResponse call adapter factory as its helpers see it: the raw class of a type, and the
 * response type a parameterized type carries. Written from its callers (SharedUtils'
 * resolveResponseType and isStandardResponseType).
 */
interface ConverterFactoryContract {
  fun rawClass(type: Type): Class<*>

  fun responseType(type: ParameterizedType): Type
}
