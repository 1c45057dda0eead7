/*
 * Describes a type parameter taken from a reflected Java type variable. It is named after that
 * variable, is invariant, and keeps its index and containing declaration. loadBounds turns the
 * variable's Java bounds into types through the context's type resolver. mapUpperBounds then
 * passes each bound to the context's enhancer, except bounds that contain a raw type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance

class JavaTypeParameter(
    val typeParameterContext: ModuleInfo2,
    val javaTypeParameter: ReflectTypeParameter,
    index: Int,
    containing: DeclarationDescriptor
) : TypeParameterDescriptorBase(
    index,
    TypeParameterAnnotations(typeParameterContext, javaTypeParameter, false),
    containing,
    (typeParameterContext.components as ComponentContainer).storage as ComponentStorage,
    Name.of(javaTypeParameter.typeVariable.name),
    Variance.INVARIANT,
    false
) {

    override fun loadBounds(): List<Any?> {
        val bounds = javaTypeParameter.typeVariable.bounds

        // A single bound equal to Object's class counts as no bound at all, so `T extends Object`
        // takes the default path below.
        val javaBounds: List<JavaTypeWrapper> = bounds.map(::JavaTypeWrapper).let { bounds ->
            bounds.singleOrNull()?.takeIf { it.type == Any::class.java }?.let { emptyList<JavaTypeWrapper>() } ?: bounds
        }

        if (javaBounds.isEmpty()) {
            // With no bounds, the one bound is a flexible type between the module's lowerDefault
            // and upperDefault.
            return ((typeParameterContext.components as ComponentContainer).module as ModuleHandle).types.let { types ->
                listOf(TypeFactory.flexible(types.lowerDefault(), types.upperDefault()))
            }
        }

        return javaBounds.map { javaType ->
            (typeParameterContext.typeResolver as SchedulerHelper).convertJavaType(
                javaType,
                ChannelFactory.create(TypeUsage.COMMON, false, this, 3)
            )
        }
    }

    /**
     * Bounds where containsMatching finds a match for kindNine, the RawType test, stay as they
     * are. Every other bound goes to the enhancer, and the original bound is kept when the
     * enhancer returns null.
     */
    override fun mapUpperBounds(list: List<Any?>): List<Any?> {
        val enhancer = (typeParameterContext.components as ComponentContainer).enhancer as BoundEnhancer
        return list.map { bound ->
            if (TypeScanner.containsMatching(bound, PredicateFunction.kindNine, null)) {
                bound
            } else {
                enhancer.enhance(ProtoFieldAccessor(this, false, typeParameterContext, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, false), bound, listOf(), null, false) ?: bound
            }
        }
    }
}
