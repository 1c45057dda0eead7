package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Substitutes a star projection for each of [typeParameters] (ResourceEventParser.createStarProjectionType, kind 0);
 * any other type constructor is left as it is. Written from its caller.
 */
class StarProjectionSubstitution(
  @JvmField val kind: Byte,
  private val typeParameters: List<TypeConstructor>,
) : TypeConstructorSubstitution() {
  override fun get(key: TypeConstructor): TypeProjection? {
    if (key !in typeParameters) return null
    return TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
  }
}
