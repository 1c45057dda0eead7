/*
 * Resolves the Java members of a lazily loaded scope into Kotlin reflection descriptors, one Name
 * per call. The loader is itself a function from Any? to Any? and keeps no state besides context
 * and kind. Kinds 0 and 1 defer to context.mainScope when one exists and otherwise read the
 * declared member index themselves. Kind 2 and the default kind merge declared results with ones
 * the context adds, and then pass them through the signature enhancer. An annotation-class owner
 * is the one case that skips the enhancer.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

// Computes the members of a lazy Java scope for a name; [kind] selects declared functions (0),
// the declared field (1), all functions (2) or all properties (any other value).
class JavaMembersLoader(val context: LazyJavaBase, val kind: Byte) : (Any?) -> Any? {
    /**
     * Every kind expects a Name, and any other argument fails the cast. Kind 2 builds on
     * the context's declaredFunctions, and the default kind builds on its declaredField.
     */
    override operator fun invoke(o: Any?): Any? {
        // Kind is a Byte widened to Int, so any value outside 0..2, such as 3 or -1, takes the
        // else branch.
        return when (kind.toInt()) {
            0 -> {
                val name = o as Name
                val mainScope = context.mainScope
                val collection: Collection<*>
                // When a main scope exists, its declaredFunctions result is returned unchanged and
                // the index is never read.
                if (mainScope != null) {
                    collection = mainScope.declaredFunctions.invoke(name) as Collection<*>
                } else {
                    val result = ArrayList<kotlin.reflect.jvm.internal.impl.load.java.descriptors.a>()

                    // Each method found by name is resolved to a descriptor, and only descriptors
                    // that isVisibleAsFunction accepts are kept, in index order.
                    for (method in (context.declaredMemberIndex.invoke() as DeclaredMemberIndex).findMethodsByName(name)) {
                        val value = context.resolveMethod(method as JavaMethodMember)
                        if (context.isVisibleAsFunction(value)) {
                            result.add(value)
                        }
                    }

                    // Implicit functions are appended after the visibility filter, so they are not
                    // filtered by it.
                    context.addImplicitFunctions(name, result)
                    collection = result
                }
                collection
            }

            1 -> {
                val name = o as Name
                val mainScope = context.mainScope
                // As with functions, a main scope answers field lookups by itself.
                if (mainScope != null) {
                    mainScope.declaredField.invoke(name) as ValueDescriptor?
                } else {
                    val field: JavaFieldMember? =
                        (context.declaredMemberIndex.invoke() as DeclaredMemberIndex).findFieldByName(name)

                    // A missing field or an enum constant makes this branch return null.
                    if (field != null) {
                        val reflectField: Field = field.field
                        if (!reflectField.isEnumConstant) {
                            // The descriptor is kept in a Ref so that the ReflectionTask made
                            // below reads local.element, which may by then be replaced by the
                            // enhanced descriptor.
                            val local = Ref.ObjectRef<Any?>()
                            // A non-final field becomes a var; for example, a static final int
                            // field gives isVar false.
                            val isVar: Boolean = !Modifier.isFinal((field.member() as Field).modifiers)
                            val resolverContext: ResolverContext = context.resolverContext
                            val annotations = FlowAdapter.resolveAnnotations(resolverContext, field)
                            val components = resolverContext.components as ResolverComponents
                            val owner: ClassDescriptorBase = context.ownerDescriptor()
                            val modality: Modality = Modality.FINAL
                            val visibility = SqlExecutor.toDescriptorVisibility(field.javaVisibility())
                            val fieldName: Name = field.name()
                            val source: RuntimeValue = ReactBridgeHelper.wrapValue(field)
                            // True only when the field is both final and static.
                            val isFinalStatic = Modifier.isFinal((field.member() as Field).modifiers) &&
                                Modifier.isStatic((field.member() as Field).modifiers)
                            // Modality is always FINAL, whatever the field's own modifiers are.
                            val created: PropertyDescriptor = PropertyDescriptorFactory.create(
                                owner,
                                annotations,
                                modality,
                                visibility, isVar,
                                fieldName, source, isFinalStatic
                            )
                            local.element = created
                            created.initialize(null, null, null, null)

                            val typeMapper = resolverContext.typeResolver as JavaTypeMapper
                            val genericType: Type = reflectField.genericType
                            val isClass = genericType is Class<*>
                            // The token follows the reflected type: int.class gives
                            // PrimitiveTypeToken; String[].class or a GenericArrayType such as T[]
                            // gives ArrayTypeToken; a WildcardType gives WildcardTypeToken;
                            // everything else, such as List<String> or a type variable, gives
                            // PlainTypeToken.
                            val javaType: TypeToken2 =
                                if (isClass && (genericType as Class<*>).isPrimitive) {
                                    PrimitiveTypeToken(genericType)
                                } else if (genericType !is GenericArrayType &&
                                    (!isClass || !(genericType as Class<*>).isArray)
                                ) {
                                    if (genericType is WildcardType) WildcardTypeToken(genericType) else PlainTypeToken(
                                        genericType
                                    )
                                } else {
                                    ArrayTypeToken(genericType)
                                }

                            val propertyType: ResolvedType = typeMapper.transformJavaType(
                                javaType,
                                TypeAttributeUtils.toAttributes(TypeUsage.COMMON, false, null, 7)
                            )
                            if ((DefaultType.isPrimitiveType(propertyType) || DefaultType.isString(propertyType)) &&
                                Modifier.isFinal((field.member() as Field).modifiers)
                            ) {
                                Modifier.isStatic((field.member() as Field).modifiers)
                            }

                            (local.element as PropertyDescriptor).setType(
                                propertyType,
                                emptyList(),
                                context.dispatchReceiverParameter(), null, emptyList()
                            )
                            // Only when the owner is a JavaClassDescriptor is the descriptor
                            // swapped for the one from sourceElementFactory, and every later step
                            // reads the swapped one.
                            val javaClass = context.ownerDescriptor() as? JavaClassDescriptor
                            if (javaClass != null) {
                                local.element = (components.propertyEnhancer as DefaultPropertyEnhancer)
                                    .sourceElementFactory(javaClass, local.element as PropertyDescriptor, resolverContext)
                            }

                            val delegate = local.element as DescriptorDelegate
                            val type: ResolvedType = (local.element as PropertyDescriptor).type
                            // Only non-var properties whose type is not an error type can get a
                            // compile-time initializer.
                            if (!delegate.isVar() && !TypeAttributeUtils.isError(type)) {
                                // Only nullable, primitive, string, number, any or unsigned types keep a compile-time initializer
                                var recordInitializer = true
                                // Worked case: a final int field is primitive, so an initializer
                                // is recorded. A non-nullable type that fails getIntValue against
                                // String, Number and Any, and is not unsigned, gets none.
                                if (!NullabilityChecks.acceptsNullable(type)) {
                                    val builtIns: DefaultType = DescriptorHelpers.getModule(delegate).builtIns()
                                    if (!DefaultType.isPrimitiveType(type)) {
                                        val checker = ScopeHolder.scope
                                        if (!checker.getIntValue(builtIns.stringType(), type) &&
                                            !checker.getIntValue(builtIns.getBuiltInClass("Number").defaultType(), type) &&
                                            !checker.getIntValue(builtIns.anyType(), type) &&
                                            !UnsignedTypeChecks.isUnsigned(type)
                                        ) {
                                            recordInitializer = false
                                        }
                                    }
                                }

                                // The initializer is deferred: a ReflectionTask of kind 2 receives
                                // context, field and the Ref rather than a value.
                                if (recordInitializer) {
                                    (local.element as PropertyDescriptor).setCompileTimeInitializer(
                                        null,
                                        ReflectionTask(context, field, local, 2.toByte())
                                    )
                                }
                            }

                            // Returns whatever local holds, which is the enhanced descriptor when
                            // one was made, not necessarily the one created above.
                            return local.element as ValueDescriptor
                        }
                    }
                    null
                }
            }

            2 -> {
                val name = o as Name
                // Copying into a LinkedHashSet drops duplicates and keeps order, and the edits
                // below change only this copy.
                val declared = LinkedHashSet(context.declaredFunctions.invoke(name) as Collection<*>)
                val groupedBySignature = LinkedHashMap<String, MutableList<Any?>>()
                for (function in declared) {
                    // Functions are grouped by the JVM descriptor that computeJvmDescriptor
                    // returns, with groups in first-seen order.
                    val signature = JvmSignatureUtils.computeJvmDescriptor(function as BridgeMethod, 2)
                    var group = groupedBySignature[signature]
                    if (group == null) {
                        group = ArrayList()
                        groupedBySignature[signature] = group
                    }
                    group.add(function)
                }

                // Groups of one stay as they are. For a larger group, every member is removed and
                // the sortTopologically result is added back at the end of the set, e.g. [a, b, c]
                // with a and c sharing a signature and result [x] gives [b, x].
                for (bindings: MutableList<Any?> in groupedByFqName(groupedBySignature)) {
                    if (bindings.size != 1) {
                        val single =
                            Utf8Processor.sortTopologically(bindings, OverrideSelectors.DEFAULT)
                        declared.removeAll(bindings)
                        declared.addAll(single)
                    }
                }

                // Non-declared functions are added before enhancement, so the enhancer sees them
                // together with the declared ones.
                context.addNonDeclaredFunctions(declared, name)
                val resolverContext = context.resolverContext
                ((resolverContext.components as ResolverComponents).signatureEnhancer as SignatureEnhancer)
                    .enhance(resolverContext, declared).toList()
            }

            else -> {
                // The declared field, if any, comes first, followed by whatever
                // addNonDeclaredProperties appends.
                val name = o as Name
                val result = ArrayList<Any?>()

                val declaredField = context.declaredField.invoke(name)
                if (declaredField != null) {
                    result.add(declaredField)
                }

                context.addNonDeclaredProperties(name, result)
                val owner = context.ownerDescriptor()
                // For annotation-class owners the properties are returned without signature
                // enhancement.
                if (DescriptorHelpers.isKind(owner, ClassKind.ANNOTATION_CLASS)) {
                    result.toList()
                } else {
                    val resolverContext = context.resolverContext
                    ((resolverContext.components as ResolverComponents).signatureEnhancer as SignatureEnhancer)
                        .enhance(resolverContext, result).toList()
                }
            }
        }
    }

    /**
     * Returns the map's own value lists, not copies, in the order their signatures were first
     * seen.
     */
    private fun groupedByFqName(groups: LinkedHashMap<String, MutableList<Any?>>): Collection<MutableList<Any?>> =
        groups.values
}
