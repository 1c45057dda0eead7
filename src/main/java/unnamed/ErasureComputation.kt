package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

/**
 * The erased upper bound of a raw or argument-less type's parameter, computed on first use. The
 * resolver's tertiary holds the eraser.
 */
class ErasureComputation(
    private val resolver: SchedulerHelper,
    private val parameter: TypeParameterDescriptor,
    private val attributes: JavaTypeAttributes,
    private val constructor: TypeConstructor,
    private val javaType: JavaClassifierType,
) : () -> KotlinType {

    override fun invoke(): KotlinType =
        (resolver.tertiary as TypeParameterUpperBoundEraser).getErasedUpperBound(
            parameter,
            attributes.withDefaultType(constructor.declarationDescriptor?.defaultType).markIsRaw(javaType.isRaw),
        )
}
