/*
 * Computes, on demand, one piece of reflection data about a callable, with kind choosing the
 * computation each time invoke runs. Most branches read the callable's descriptor. Among other
 * things, they build parameter lists of ResolverContext entries with consecutive indices, a
 * KTypeImpl for the return type, and a pre-filled argument array for calls. The return-type branch
 * creates another instance with kind 1 and passes it along, so the Java return type is computed
 * only when asked for. Nothing is cached in this class; every invoke recomputes.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.name.Name

/** Lazily computed values of [callable]; [kind] selects which one is computed. */
class LazyCallableValue(val callable: CallableContext, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val callable: CallableContext = this.callable
        when (kind.toInt()) {
            0 -> {
                // Kind 0 converts the descriptor through ReflectionUtils.fromDescriptor.
                return ReflectionUtils.fromDescriptor(callable.descriptor())
            }

            1 -> {
                // A suspend function's result type comes from its trailing Continuation parameter.
                var continuationResultType: Type? = null
                if (callable.isSuspend) {
                    val lastParameterType = callable.caller().parameterTypes().lastOrNull()
                    val parameterizedType: ParameterizedType? = lastParameterType as? ParameterizedType
                    // Example: a last JVM parameter of type Continuation<? super Integer> has one
                    // wildcard argument with lower bound Integer, and that becomes the result
                    // type.
                    if (parameterizedType != null && parameterizedType.rawType == Continuation::class.java) {
                        val wildcardType: WildcardType? =
                            parameterizedType.actualTypeArguments.singleOrNull() as? WildcardType
                        if (wildcardType != null) {
                            val lowerBounds: Array<Type>? = wildcardType.lowerBounds
                            if (lowerBounds != null) {
                                continuationResultType = lowerBounds.firstOrNull()
                            }
                        }
                    }
                }
                // Falls back to the caller's declared return type when the callable is not suspend
                // or the Continuation shape does not match, such as a non-wildcard argument or no
                // lower bound.
                return continuationResultType ?: callable.caller().returnType
            }

            2 -> {
                // Kind 2 lists receiver-like parameters in a fixed order: instance, context, then
                // extension receiver. Each entry's index is the list size when it is added, e.g. a
                // member extension with one context parameter yields INSTANCE 0, CONTEXT 1,
                // EXTENSION_RECEIVER 2.
                val parameters: ArrayList<Any?> = ArrayList<Any?>()
                val descriptor = callable.descriptor()
                // An instance receiver exists only with a dispatch receiver, and it is taken from
                // the container's thisReceiver; the cast fails if the container is not a
                // ContainingClass.
                val instanceReceiver = if (descriptor.dispatchReceiver() != null) {
                    (descriptor.container() as ContainingClass).thisReceiver()
                } else {
                    null
                }
                if (instanceReceiver != null) {
                    parameters.add(
                        ResolverContext(
                            callable, parameters.size, KParameter.Kind.INSTANCE,
                            ConstantProvider3(instanceReceiver, 0.toByte())
                        )
                    )
                }
                val contextDescriptor = callable.descriptor()
                // Context parameter names come from serialized proto metadata for deserialized
                // functions and properties, and for accessors of deserialized properties. Any
                // other descriptor yields an empty list.
                val contextParameters = if (contextDescriptor is DeserializedFunctionDescriptor) {
                    contextDescriptor.nameResolver to contextDescriptor.proto.contextParameterList
                } else if (contextDescriptor is DeserializedPropertyDescriptor) {
                    contextDescriptor.nameResolver to contextDescriptor.proto.contextParameterList
                } else if (contextDescriptor is AccessorDescriptor) {
                    val property = contextDescriptor.property as? DeserializedPropertyDescriptor
                    if (property != null) {
                        property.nameResolver to property.proto.contextParameterList
                    } else {
                        null
                    }
                } else {
                    null
                }
                val contextParameterDescriptors: Collection<Any?> = if (contextParameters == null) {
                    emptyList()
                } else {
                    val (nameResolver, protoParameters) = contextParameters
                    // Each context receiver takes its name from the proto entry at the same index,
                    // so the proto list must be at least as long as the receiver list.
                    contextDescriptor.contextReceivers().mapIndexed { index, receiver ->
                        SubstitutedDescriptor(
                            contextDescriptor,
                            null,
                            index, receiver.annotations,
                            Name.fromString(
                                nameResolver.getString(protoParameters[index].name)
                            ), receiver.type, false, false, false, null, Named.NONE
                        )
                    }
                }
                val size: Int = contextParameterDescriptors.size
                var i: Int = 0
                // Each CONTEXT entry gets the whole descriptor collection plus its own position i.
                while (i < size) {
                    parameters.add(
                        ResolverContext(
                            callable, parameters.size, KParameter.Kind.CONTEXT, IndexedItemSupplier(
                                contextParameterDescriptors, i, 1.toByte()
                            )
                        )
                    )
                    i = i + 1
                }
                val extensionReceiver = callable.descriptor().extensionReceiver()
                if (extensionReceiver != null) {
                    parameters.add(
                        ResolverContext(
                            callable, parameters.size, KParameter.Kind.EXTENSION_RECEIVER,
                            ConstantProvider3(extensionReceiver, 1.toByte())
                        )
                    )
                }
                return parameters
            }

            3 -> {
                // Kind 3 builds the full parameter list. Unbound callables start with
                // extraParameters, and VALUE indices continue after them, e.g. two extras and
                // three value parameters give VALUE indices 2, 3, 4.
                val descriptor = callable.descriptor()
                val parameters: ArrayList<Any?> = ArrayList<Any?>()
                if (!callable.isBound()) {
                    parameters.addAll(callable.extraParameters.invoke() as List<Any?>)
                }
                val size: Int = descriptor.valueParameters().size
                var i: Int = 0
                while (i < size) {
                    parameters.add(
                        ResolverContext(
                            callable, parameters.size, KParameter.Kind.VALUE, IndexedItemSupplier(
                                descriptor, i, 0.toByte()
                            )
                        )
                    )
                    i = i + 1
                }
                // Reordered with ComparatorByKind(1) only for annotation constructors with a Java
                // descriptor and at least two entries.
                if (callable.isAnnotationConstructor() && descriptor is JavaCallableDescriptor && parameters.size > 1) {
                    ListSorting.sortWith(parameters, ComparatorByKind(1.toByte()))
                }
                parameters.trimToSize()
                return parameters
            }

            4 -> {
                // The !! throws if the descriptor has no return type.
                return KTypeImpl(callable.descriptor().returnType!!, LazyCallableValue(callable, 1.toByte()), false)
            }

            5 -> {
                // Kind 5 wraps each type parameter, in declaration order.
                return callable.descriptor().typeParameters.map { typeParameter ->
                    KTypeParameterImpl(callable, typeParameter)
                }
            }

            6 -> {
                val parameters: List<ResolverContext> = callable.parameters as List<ResolverContext>
                // Kind 6 lays out the argument array as one slot per parameter (plus one for the
                // Continuation when suspend), then mask ints, then one trailing slot.
                val argumentCount: Int = (if (callable.isSuspend) 1 else 0) + parameters.size
                var valueSlotCount: Int
                // When flattening applies, each VALUE parameter counts parameterSlotCount slots
                // instead of one.
                if (callable.parametersNeedFlattening.value as Boolean) {
                    valueSlotCount = 0
                    for (parameter in parameters) {
                        valueSlotCount += if (parameter.parameterKind == KParameter.Kind.VALUE) {
                            callable.parameterSlotCount(parameter)
                        } else {
                            0
                        }
                    }
                } else {
                    valueSlotCount = parameters.count { it.parameterKind == KParameter.Kind.VALUE }
                }
                // One mask int per 32 value slots, followed by one trailing slot.
                val maskCount: Int = (valueSlotCount + 31) / 32
                val arguments: Array<Any?> = arrayOfNulls<Any?>(argumentCount + maskCount + 1)
                for (parameter in parameters) {
                    val index: Int = parameter.parameterIndex
                    // An optional parameter gets its type's default value when its classifier is
                    // not a KClassifierImpl or its type data has no member. Otherwise the slot
                    // stays null unless a vararg case fills it.
                    if (parameter.isOptionalParameter()) {
                        val classifier = parameter.parameterType().resolvedClassifier() as? KClassifierImpl
                        if (classifier == null) {
                            arguments[index] = ReflectionUtils.defaultValue(kotlin.reflect.b.c(parameter.parameterType()))
                            continue
                        }
                        val typeData = (classifier.data.value as LazyHolder).typeData.value as KTypeData?
                        if (typeData?.member == null) {
                            arguments[index] = ReflectionUtils.defaultValue(kotlin.reflect.b.c(parameter.parameterType()))
                            continue
                        }
                    }
                    if (parameter.isVarargParameter()) {
                        // A vararg gets an empty array of its type, but only if the optional
                        // branch did not already continue past it.
                        arguments[index] = CallableContext.defaultEmptyArray(parameter.parameterType())
                    }
                }
                var i: Int = 0
                while (i < maskCount) {
                    // Mask slots start as boxed 0; the final trailing slot is left null.
                    arguments[argumentCount + i] = 0
                    i = i + 1
                }
                return arguments
            }

            else -> {
                val parameters = callable.parameters
                // Any other kind returns a Boolean that is true if any parameter's type needs
                // flattening, and false when there are no parameters.
                return parameters.any { ReflectionUtils.needsFlattening((it as ResolverContext).parameterType()) }
            }
        }
    }


// class LazyCallableValue
}
