/*
 * Computes one of five reflection results for a class, chosen by caseIndex: sealed subclasses for
 * 0, nested classes for 1, the object instance for 2, type parameters for 3 and supertypes for any
 * other value. Cases 0 to 2 prefer the Kotlin class metadata from lazyHolder and fall back to Java
 * reflection on classifier.jClass. Cases 3 and above read lazyHolder's descriptor instead. As a
 * function object, each instance computes its result only when it is invoked.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassReflectionLoader(
    private val lazyHolder: LazyHolder,
    private val classifier: KClassifierImpl,
    private val caseIndex: Byte
) :
    () -> Any? {
    /**
     * The two-argument form selects case 0, the sealed-subclass lookup.
     */
    constructor(classifier: KClassifierImpl, lazyHolder: LazyHolder) : this(lazyHolder, classifier, 0)

    override fun invoke(): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val jClass = classifier.jClass
                val classLoader = ProtoLookup.classLoaderOf(jClass)
                val kotlinClassHeader = lazyHolder.classMetadata.value

                // With metadata, each sealed subclass name becomes a class id and is loaded, and
                // names that fail to load are dropped by mapNotNull. Without metadata, the cached
                // isSealed and permittedSubclasses methods are invoked on the Java class, and a
                // null method yields an empty list.
                if (kotlinClassHeader != null) {
                    kotlinClassHeader.sealedSubclassNames.map { name ->
                        ReflectionUtils.loadClass(classLoader, (RxFunctions.classIdOf(name)), 0)
                    }.mapNotNull { it?.kotlin }
                } else if ((CameraIdResolver.methodCache().isSealed as Method?)
                        ?.let { it.invoke(jClass) as Boolean } == true
                ) {
                    (CameraIdResolver.methodCache().permittedSubclasses as Method?)
                        ?.let { it.invoke(jClass) as Array<Class<*>> }
                        ?.map { it.kotlin }
                        ?: emptyList()
                } else {
                    emptyList()
                }
            }

            1 -> {
                val jClass = classifier.jClass
                lazyHolder.classMetadata.value?.let { header ->
                    val classId = RxFunctions.classIdOf(header.name)
                    val classLoader = ProtoLookup.classLoaderOf(jClass)
                    // Nested names are resolved relative to the outer class id, and unloadable
                    // ones are skipped; without metadata, Java's declaredClasses is used.
                    header.nestedClassNames.mapNotNull { name ->
                        ReflectionUtils.loadClass(classLoader, classId.nestedClassId(Name.of(name)), 0)?.kotlin
                    }
                } ?: jClass.declaredClasses.map { it.kotlin }
            }

            2 -> {
                val jClass = classifier.jClass
                val header = lazyHolder.classMetadata.value
                var result: Any? = null

                // Only objects and companion objects produce a value; any other kind of class, or
                // a class without metadata, yields null.
                if (header != null && (kotlin.reflect.jvm.internal.impl.km.a.a(header) == ClassKind.OBJECT || kotlin.reflect.jvm.internal.impl.km.a.a(
                        header
                    ) == ClassKind.COMPANION_OBJECT)
                ) {
                    val instanceField =
                        if (kotlin.reflect.jvm.internal.impl.km.a.a(header) == ClassKind.COMPANION_OBJECT) {
                            // A companion is read from the enclosing class's field named after its
                            // simple name, so a header name a/b/Outer.Companion gives the field
                            // Companion. If its fully qualified name is in instanceCompanions, the
                            // companion's own INSTANCE field is used instead.
                            if (!DescriptorDelegateSet.instanceCompanions.contains(
                                    RxFunctions.classIdOf(header.name).toFqName()
                                )
                            ) {
                                val enclosingClass = jClass.getEnclosingClass()
                                val name = header.name
                                if (name.startsWith(".")) {
                                    ReflectionErrors.unsupported("Local class is not supported: $name")
                                    return null
                                }
                                enclosingClass.getDeclaredField(name.substringAfterLast('/').substringAfterLast('.'))
                            } else {
                                jClass.getDeclaredField("INSTANCE")
                            }
                        } else {
                            jClass.getDeclaredField("INSTANCE")
                        }

                    // The field is static, so it is read with a null receiver.
                    result = instanceField.get(null)
                }

                result
            }

            3 -> {
                lazyHolder.descriptor().typeParameters().map { ModifierLayoutNode(classifier, it) }
            }

            else -> {
                val supertypes = lazyHolder.descriptor().typeConstructor().supertypes()
                    .mapTo(ArrayList<ElementKey>()) { accessorProto ->
                        ElementKey(accessorProto, DispatchFunction2(accessorProto, lazyHolder, classifier, 1), false)
                    }
                val descriptor = lazyHolder.descriptor()
                // Any and Nothing never get the added Any supertype.
                if (!DefaultType.isClass(descriptor, BuiltInClassNames.ANY) &&
                    !DefaultType.isClass(descriptor, BuiltInClassNames.NOTHING)
                ) {
                    // a class whose supertypes are all interfaces or annotations still extends Any
                    if (supertypes.all {
                            DescriptorUtils.classDescriptorOf(it.type).kind().let { kind ->
                                kind == kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE
                                        || kind == kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ANNOTATION_CLASS
                            }
                        }
                    ) {
                        val anyType = DescriptorUtils.builtInsOf(lazyHolder.descriptor()).anyClass().defaultType()
                        supertypes.add(ElementKey(anyType, JavaTypeProviders.NONE, false))
                    }
                }
                CollectionUtils.compact(supertypes)
            }
        }
    }
}
