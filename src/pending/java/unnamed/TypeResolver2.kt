/*
 * Lazily resolves a Java reflection Type for the callable's element at context.index, with the
 * path chosen by kind. Kind 0 converts the content source straight to a Java type. Any other kind
 * first checks for a fake override inherited into a class container, and then reads the callable's
 * type mapping. Compound and class mappings collect the types for that index and return a lone
 * type as is, or wrap several in a CompoundType. Any other mapping indexes its type list directly.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class TypeResolver2(val context: ResolverContext, val kind: Byte) : () -> Type? {
    override fun invoke(): Type? {
        return when (kind.toInt()) {
            0 -> {
                val container = context.contentSource()
                resolveJavaType(container)
            }

            else -> {
                val container = context.contentSource()
                val index = context.index
                val callableContext = context.callableContext
                if (container is ClassDescriptor) {
                    val callable = callableContext.getCallable()
                    val receiverParameter = if (callable.dispatchReceiverClass() !== null) {
                        (callable.containingDeclaration() as ClassDescriptorBase).getSealedSubclasses()
                    } else null
                    // This branch applies only when the value derived from the callable's
                    // declaring class equals the container and the callable is a FAKE_OVERRIDE.
                    if (receiverParameter == container && callableContext.getCallable().getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                        val receiverClass =
                            getJavaClass(callableContext.getCallable().containingDeclaration() as ClassDescriptorBase)
                        if (receiverClass !== null) {
                            return@invoke receiverClass
                        }

                        ErrorReporter3.report(
                            container,
                            "Cannot determine receiver Java type of inherited declaration: "
                        )
                        // Returning null after the report stops the fall-through to the
                        // type-mapping lookup below.
                        return null
                    }
                }
                val typeMapping = callableContext.getTypeMapping()
                if (typeMapping is CompoundTypeMapping) {
                    val collection = if (callableContext.hasReceiver()) {
                        // With a receiver, slot 0 belongs to the receiver, so the index moves up
                        // by one and the positions are rebased by range(0).last + 1. For example,
                        // range(0)=0..0 and range(1)=1..2 give i=1 and slice 0..1.
                        val range = typeMapping.range(index + 1)
                        val i = typeMapping.range(0).last + 1
                        typeMapping.source.getAll().slice(IntRange(range.first - i, range.last - i))
                    } else {
                        typeMapping.source.getAll().slice(typeMapping.range(index))
                    }

                    val types = collection.toTypedArray().copyOf()

                    // Zero types throws, one type is returned alone, and two or more become a
                    // CompoundType.
                    when (types.size) {
                        0 -> {
                            throw KotlinReflectionNotSupportedError("Expected at least 1 type for compound type")
                        }

                        1 -> {
                            types.single()
                        }

                        else -> {
                            CompoundType(types)
                        }
                    }
                } else if (typeMapping is ClassTypeMapping) {
                    // Class mappings keep a collection per index, and the unchecked cast treats
                    // its entries as Type.
                    val classList = typeMapping.classes[index] as Collection<Type>
                    val copy = classList.toTypedArray().copyOf()
                    when (copy.size) {
                        0 -> {
                            throw KotlinReflectionNotSupportedError("Expected at least 1 type for compound type")
                        }

                        1 -> {
                            copy.single()
                        }

                        else -> {
                            CompoundType(copy)
                        }
                    }
                } else {
                    typeMapping.getTypes()[index]
                }
            }

        }
    }
}
