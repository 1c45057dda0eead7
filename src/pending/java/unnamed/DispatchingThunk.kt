/*
 * Many unrelated deferred computations share one function type. Each instance stores two operands,
 * receiver and argument, plus a byte index, and invoke casts the operands to the types that index
 * expects before running that branch. The branches build reflection and type-resolution values:
 * lazily scoped simple types, annotation-style strings, merged default type qualifiers,
 * substituted overridden functions, the one member matching a JVM signature, and type-argument
 * projections. Some branches create further indexed thunks (LazyInitializer2, TypeHolderThunk,
 * VisitorDispatcher), so work is chained lazily. Operands that don't suit the index fail only when
 * invoke runs, not at construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** A deferred computation; [indexExpr] selects which one runs. */
class DispatchingThunk : () -> Any? {
    /**
     * Set once per instance. invoke switches on its Int value, and any value without its own
     * branch takes the final else.
     */
    @JvmField
    val indexExpr: Byte

    /**
     * The first operand, whose expected type depends on indexExpr. Only branch 13 casts it to a
     * nullable type; the other branches need a non-null value here.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, indexExpr: Byte) {
        // The operands are stored as given with no type checks, so a wrong operand surfaces only
        // as a cast failure inside invoke.
        this.indexExpr = indexExpr
        this.receiver = receiver
        this.argument = argument
    }

    // Takes the two operands in the opposite order; the flag only tells the overloads apart.
    constructor(argument: Any?, swapped: Boolean, receiver: Any?, indexExpr: Byte) {
        // The object ends up identical to one built by the first constructor with the same
        // receiver, argument and index.
        this.indexExpr = indexExpr
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Always selects branch 16 and ignores hint. The ObjectRef itself is stored, and its element
     * is read only when invoke runs.
     */
    constructor(argument: TypeHolder, hint: ResolutionHint?, receiver: Ref.ObjectRef<*>) {
        this.indexExpr = 16
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Nothing is cached on this object. Each call recomputes its branch and, for most indices,
     * returns a freshly built value; branch 14 is the exception when argument is already non-null.
     */
    override fun invoke(): Any? {
        when (indexExpr.toInt()) {
            0 -> {
                // Each call wraps the two operands in a new ContainerEntry.
                val contextHolder = receiver as ContainerHolder
                val storage = argument as EntryFactoryBase
                return ContainerEntry(contextHolder, storage)
            }
            1 -> {
                // The result is a simple type over the parameter's type constructor, with empty
                // attributes, no type arguments and nullability false (the fourth argument).
                val attributes = (TypeAttributes.Companion as TypeAttributes.Companion).empty
                val shape = (receiver as AbstractTypeParameterDescriptor).typeConstructor
                val emptyList = Collections.emptyList<TypeProjection>()
                // The member scope comes from a LazyInitializer2 with index 2 that holds this
                // thunk, handed to LazyScopeAdapter as its scope source.
                val scopeThunk = LazyInitializer2(2, this)
                // NO_LOCKS makes the adapter's lazy value compute without locking.
                val defaultFactory = LockBasedStorageManager.NO_LOCKS
                return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, shape, emptyList, false, LazyScopeAdapter(defaultFactory, scopeThunk))
            }
            2 -> {
                val dtoClass = argument as Class<*>
                val context = receiver as Map<*, *>
                // Builds '@', then the canonical class name, then the map entries joined by ", "
                // inside parentheses, with each entry formatted by
                // KindedFunction1.ENTRY_TO_STRING. An empty map still yields "()". canonicalName
                // is null for local or anonymous classes, and appending it writes the text null.
                val stringBuilder = StringBuilder()
                stringBuilder.append('@')
                stringBuilder.append(dtoClass.canonicalName)
                context.entries.joinTo(stringBuilder, ", ", "(", ")", transform = KindedFunction1.ENTRY_TO_STRING)
                return stringBuilder.toString()
            }
            3 -> {
                val dataContext = argument as LazyJavaResolverContext
                // Same computation as branch 4, but the annotations are read from an Annotated
                // receiver rather than passed directly.
                val annotations = (receiver as Annotated).annotations
                return dataContext.components.annotationTypeQualifierResolver
                    .extractAndMergeDefaultQualifiers(dataContext.defaultTypeQualifiers, annotations)
            }
            4 -> {
                val viewModel = argument as LazyJavaResolverContext
                // Merges the context's default type qualifiers with those found in these
                // annotations, using the context's annotation type qualifier resolver.
                val annotations = receiver as Annotations
                return viewModel.components.annotationTypeQualifierResolver
                    .extractAndMergeDefaultQualifiers(viewModel.defaultTypeQualifiers, annotations)
            }
            5 -> {
                val classDescriptor =
                    argument as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
                val entry = receiver as ProtoBuf.EnumEntry
                // Loads the enum entry's annotations against the class's own proto container and
                // copies them into a new list.
                return classDescriptor.c.components.annotationAndConstantLoader
                    .loadEnumEntryAnnotations(classDescriptor.`getThisAsProtoContainer$deserialization`(), entry).toList()
            }
            6 -> {
                val owner = receiver as FunctionDescriptor
                val substitutor = argument as TypeSubstitutor
                // destination allows nulls, so a null result from substitute is kept as an element
                // rather than skipped.
                val destination = SmartList<FunctionDescriptor?>()
                // Keeps the iteration order of the overridden descriptors, substituting each one on
                // its own.
                for (element in owner.overriddenDescriptors as Collection<*>) {
                    destination.add((element as FunctionDescriptor).substitute(substitutor))
                }
                return destination
            }
            7 -> {
                val provider = argument as LazyJavaResolverContext
                val ref = receiver as JavaAnnotationDescriptor
                // Resolves the annotation's fully qualified name among the module's built-in
                // classes and returns that class's default type.
                return provider.components.module.builtIns
                    .getBuiltInClassByFqName(ref.fqName).defaultType
            }
            9 -> {
                val provider = receiver as JvmBuiltIns
                val storage = argument as StorageManager
                val module = provider.builtInsModule
                // The customizer gets the built-ins module, the given storage manager and a
                // LazyInitializer2 with index 16 that holds the JvmBuiltIns receiver.
                return JvmBuiltInsCustomizer(module, storage, LazyInitializer2(16, provider))
            }
            11 -> {
                val descriptor = argument as ClassDescriptorRef
                val resolver = receiver as ClassDescriptorBase
                val context = descriptor.context
                // The fourteen components below are cast one by one, so a component of the wrong
                // type fails here. The new container refers to the same component objects; none is
                // copied.
                val components = context.components as ComponentContainer
                val copiedComponents = ComponentContainer(
                    components.storage as EntryFactoryBase,
                    components.lookup as LookupComponent,
                    components.locator as LocatorComponent,
                    components.reporter as ReporterComponent,
                    components.propagator as PropagatorComponent,
                    components.finder as FinderComponent,
                    components.resolver as ResolverComponent,
                    components.module as ModuleHandle,
                    components.checker as CheckerComponent,
                    components.qualifierExtractor as QualifierExtractor,
                    components.settings as SettingsComponent,
                    components.tracker as TrackerComponent,
                    components.loader as LoaderComponent,
                    components.cache as CacheComponent
                )
                val scope = context.scope as ResolverScope
                val lazyKeyedMap = context.lazyKeyedMap as Lazy<*>
                // The new context keeps the original scope and lazy keyed map and differs only in
                // its container object.
                val copiedContext = ModuleInfo2(copiedComponents, scope, lazyKeyedMap)
                val containingDeclaration = descriptor.containingDeclaration()
                val classSource = descriptor.classSource
                // The containing declaration and class source come from the original descriptor,
                // while the receiver is passed as the final argument.
                return ClassDescriptorRef(copiedContext, containingDeclaration, classSource, resolver)
            }
            12 -> {
                val lookup = argument as ClassDescriptorHolder2
                val name = receiver as String
                val container = lookup.container
                val signature = lookup.signature
                val members: Iterable<*>
                val matches = ArrayList<Any?>()
                // The name "<init>" marks constructors, which are matched against all constructor
                // descriptors. Any other name is matched against functions with that identifier.
                if (name == "<init>") {
                    members = (container.constructorDescriptors() as Iterable<*>).toList()
                    for (element in members) {
                        val constructor = element as ProtoMember
                        val candidateSignature: String
                        // The JVM name of a primary inline-class constructor must begin with
                        // "constructor-impl" and end with ")V"; other constructors are compared by
                        // their plain signature.
                        if (constructor.isPrimary() && InlineClasses.isInline(constructor.owner())) {
                            val rawSignature = DataType.of(constructor).asString()
                            if (!rawSignature.startsWith("constructor-impl") || !rawSignature.endsWith(")V")) {
                                // return null is reached only if ErrorReporter3.fail comes back
                                // normally.
                                ErrorReporter3.fail("Invalid signature of ", constructor, ": ", rawSignature)
                                return null
                            }
                            // removeSuffix drops one trailing V, so "constructor-impl(I)V" becomes
                            // "constructor-impl(I)" before the class descriptor is appended.
                            val withoutReturnType = rawSignature.removeSuffix("V")
                            // The owner must have a class id; the !! throws if it has none.
                            val classKey =
                                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(constructor.owner())!!
                            // Inline class constructors return the class itself instead of void.
                            candidateSignature = withoutReturnType + StringUtils2.descriptorOf(classKey.internalName())
                        } else {
                            candidateSignature = DataType.of(constructor).asString()
                        }
                        if (candidateSignature == signature) {
                            matches.add(element)
                        }
                    }
                } else {
                    members = container.functionsNamed(NameFactory.identifier(name)) as Iterable<*>
                    for (element in members) {
                        if (DataType.of(element as MemberHolder).asString() == signature) {
                            matches.add(element)
                        }
                    }
                }
                // Exactly one match is required; no match and duplicate matches both throw. The
                // message lists every candidate in members, one per line, not just the matches,
                // and says "no members found" when that list renders empty.
                if (matches.size != 1) {
                    val rendered = members.joinToString("\n", transform = MemberDescriptions.RENDER)
                    val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (rendered.length == 0) " no members found" else "\n" + rendered)
                    throw KotlinReflectionInternalError(message)
                }
                return matches.single() as MemberHolder
            }
            13 -> {
                val typeHolder = argument as TypeHolder2
                val computeJavaType = receiver as Function0<*>?
                val typeArguments = typeHolder.type.arguments()
                // With no type arguments, the branch returns at once without creating the lazy
                // parameterized type.
                if (typeArguments.isEmpty()) {
                    return emptyList<Any?>()
                }
                // One lazy value is shared by all argument providers. PUBLICATION allows
                // concurrent computation, and the first result published wins.
                val parameterizedType = lazy(LazyThreadSafetyMode.PUBLICATION, TypeHolderThunk(typeHolder, 1))
                val destination = ArrayList<Any?>(typeArguments.size)
                typeArguments.forEachIndexed { index, element ->
                    val paramInfo = element as TypeProjection
                    val projection: kotlin.reflect.KTypeProjection
                    if (paramInfo.isStarProjection) {
                        projection = kotlin.reflect.KTypeProjection.STAR
                    } else {
                        val argumentType = paramInfo.type
                        // A Java-type provider is attached only when a compute function was given;
                        // otherwise each argument type gets a null provider.
                        val provider =
                            if (computeJavaType == null) null else ArgumentTypeProvider(typeHolder, index, parameterizedType)
                        val resolved = TypeHolder2(argumentType, provider, false)
                        // Maps each variance to a KTypeProjection in argument order, so arguments
                        // "out X" and "*" give [OUT X, STAR].
                        projection = when (paramInfo.projectionKind) {
                            Variance.INVARIANT -> kotlin.reflect.KTypeProjection.invariant(resolved)
                            Variance.IN_VARIANCE -> kotlin.reflect.KTypeProjection(KVariance.IN, resolved)
                            Variance.OUT_VARIANCE -> kotlin.reflect.KTypeProjection(KVariance.OUT, resolved)
                        }
                    }
                    destination.add(projection)
                }
                return destination
            }
            14 -> {
                val cached = argument as TypeParamHolder?
                val variant = receiver as TypeParamRef
                // A non-null argument is returned directly, without reading the receiver's
                // descriptor.
                if (cached != null) {
                    return cached
                }
                val container = variant.descriptor.containingDeclaration()
                val targetElement: Any?
                if (container is ClassDescriptorBase) {
                    targetElement = TypeParamRef.classOf(container)
                } else {
                    if (container !is CallableMemberDescriptor) {
                        ErrorReporter3.failWith(container, "Unknown type parameter container: ")
                        // This return null, like the two below, runs only if failWith comes back
                        // normally.
                        return null
                    }
                    val outer = container.containingDeclaration()
                    val classifier: KClassifierImpl
                    if (outer is ClassDescriptorBase) {
                        classifier = TypeParamRef.classOf(outer)
                    } else {
                        val callable = container as? CallableDescriptorImpl
                        if (callable == null) {
                            ErrorReporter3.failWith(container, "Non-class callable descriptor must be deserialized: ")
                            return null
                        }
                        val source = callable.containerSource() as? JvmPackagePartSource
                        val binaryClass = source?.knownJvmBinaryClass as? ReflectKotlinClass
                        if (binaryClass == null) {
                            ErrorReporter3.failWith(callable, "Container of deserialized member is not resolved: ")
                            return null
                        }
                        // The package part's Java class is turned into its Kotlin class to serve
                        // as the classifier.
                        classifier = Reflection.getOrCreateKotlinClass(binaryClass.klass) as KClassifierImpl
                    }
                    // The callable is visited with a VisitorDispatcher of index 12 that carries
                    // the classifier, and the visit result becomes the returned holder.
                    targetElement = container.accept(VisitorDispatcher(12, classifier), Unit)
                }
                return targetElement as TypeParamHolder?
            }
            15 -> {
                val packageHolder = argument as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
                val annotations = receiver as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage
                return kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations(packageHolder.c, annotations, false)
            }
            16 -> {
                val typeHolder = argument as TypeHolder
                val ref = receiver as Ref.ObjectRef<*>
                // Only the reads and the checked cast are left of this computation.
                typeHolder.resolver.owner
                // This cast throws when the element is not a ClassDescriptorHelper, including when
                // it is null; otherwise the branch returns null.
                ref.element as ClassDescriptorHelper
                return null
            }
            17 -> {
                val creator = argument as CapturedTypeConstructor
                val target = receiver as DtReference
                // A null lazy value counts as an empty list. Each member is then substituted with
                // target in its original order.
                val value: List<*> = creator.lazyMembers.value as List<*>? ?: emptyList<Any?>()
                val destination = ArrayList<Any?>(value.size)
                for (element in value) {
                    destination.add((element as Substitutable).substitute(target))
                }
                return destination
            }
            18 -> {
                val requestContext = argument as ClassContext
                val declaration = receiver as FunctionDescriptor
                val storage = requestContext.storage
                val aliasDescriptor = requestContext.alias
                val annotations = declaration.annotations
                val kind = declaration.kind
                val alias = requestContext.alias
                val source = alias.sourceElement()
                // The copy is created before the substitutor check, so it is discarded when the
                // alias has no class.
                val copy: ResultHolder =
                    ClassContext(storage, aliasDescriptor, declaration, requestContext, annotations, kind, source)
                // A null substitutor, and so a null result, occurs only when alias.classOrNull()
                // is null.
                val substitutor = if (alias.classOrNull() == null) {
                    null
                } else {
                    TypeSubstitutor.create(alias.substitutionSource())
                }
                if (substitutor == null) {
                    return null
                }
                val substitutedReceiver = declaration.receiverParameter?.substitute(substitutor)
                val extraReceivers = declaration.extraReceivers()
                // The list is presized to the collection's size, or to 10 when the receivers
                // aren't a Collection.
                val substitutedReceivers =
                    ArrayList<Any?>(if (extraReceivers is Collection<*>) extraReceivers.size else 10)
                for (element in extraReceivers) {
                    substitutedReceivers.add((element as ReceiverParameter).substitute(substitutor))
                }
                val declaredParameters = alias.declaredParameters()
                val typeParameters = requestContext.typeParameters()
                // The request context must already have a return type, or the !! throws.
                val returnType = requestContext.returnType!!
                // Initializes the copy with a null first argument, the substituted receivers, the
                // alias's parameters, the context's type parameters, FINAL modality and the
                // alias's visibility.
                copy.initialize(
                    null,
                    substitutedReceiver,
                    substitutedReceivers,
                    declaredParameters,
                    typeParameters,
                    returnType,
                    Modality.FINAL,
                    alias.visibility
                )
                return copy
            }
            else -> {
                // Every index without its own branch, including 8 and 10, ends up here. It loads
                // the proto type's annotations using the scope's loader and name table.
                val deserializer = argument as kotlin.reflect.jvm.internal.impl.serialization.deserialization.a
                val type = receiver as ProtoBuf.Type
                val scope = deserializer.a_4
                return (scope.components as DeviceUtils).loader.typeAnnotations(type, scope.names as NameTable)
            }
        }
    }
}
