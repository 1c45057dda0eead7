/*
 * Implements () -> Any? over a DeserializedDescriptorResolver scope, so each call computes a fresh
 * result chosen by the byte kind fixed at construction. For kind 0 it reads the scope's element
 * and, when that is an instance of the descriptors package's class b, walks p's protobuf lists in
 * a fixed order and fills a new KmClass. One TypeContext is built from p's tables and type
 * parameters and shared by all reads. Functions and type aliases derive narrower contexts from it.
 * The remaining kinds only join two member collections of the scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException
import kotlin.reflect.jvm.internal.impl.km.KmEffectInvocationKind
import kotlin.reflect.jvm.internal.impl.km.KmEffectType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Nothing is cached between calls, so invoking kind 0 twice builds two distinct KmClass objects
 * from the same scope.
 */
class ClassMetadataBuilder(
    private val scope: DeserializedDescriptorResolver,
    private val kind: Byte
) : () -> Any? {
    // kind 0 reads the class metadata, the other kinds join two of the scope's member collections
    override fun invoke(): Any? {
        val b = scope
        // kind is a Byte widened to Int. Only 0 through 3 pick named branches; any other value,
        // including negatives such as -1, falls through to else.
        return when (kind.toInt()) {
            0 -> {
                // If the element is not an instance of that descriptors class b, the safe cast
                // yields null and invoke returns null before building anything.
                val ownerType = b.element
                val descriptor =
                    (ownerType as? kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b)
                        ?: return null
                val p = descriptor.e
                val af = descriptor.l.b as NameResolver
                val list: List<Nothing> = emptyList()
                val klass = KmClass()
                // TypedSet wraps p's type table and the version requirement table is created once.
                // The context receives p's type parameters here, before any type is read, so every
                // later read for the class body sees them.
                val typeMap = TypedSet(p.getTypeTable())
                val init = VersionRequirementTable.create(p.getVersionRequirementTable())
                val typeContext = TypeContext(af, typeMap, init, null, list).withTypeParameters(p.getTypeParameterList())
                // The context's own fields are cast back so that later reads use exactly the
                // resolver, type table and extension list the context holds.
                val resolver = typeContext.nameResolver as NameResolver
                val parameters = typeContext.extensions as List<ReadExtension>
                val r = typeContext.typeTable as TypedSet

                klass.flags = p.getFlags()
                // Names are stored as indexes into the string table; className turns the fq name
                // index into a class name through resolver.
                klass.name = ProtoAnnotationReader.className(resolver, p.getFqName())
                val typeParameterList: List<ProtoBuf.TypeParameter> = p.getTypeParameterList()
                for (aChPr in typeParameterList) {
                    val typeParameter = MetadataReader.readTypeParameter(aChPr, typeContext)
                    klass.typeParameters.add(typeParameter)
                }
                // Supertypes are resolved by TypeResolver against r, the context's type table, and
                // read in the order it yields them.
                val supertypes = TypeResolver.supertypes(p, r)
                for (ch2 in supertypes) {
                    val supertype = MetadataReader.readType(ch2, typeContext)
                    klass.supertypes.add(supertype)
                }
                val constructorList: List<ProtoBuf.Constructor> = p.getConstructorList()
                // Each constructor becomes an EntryBuffer seeded with its flags. Its parameters
                // and version requirements are read with the class context, since a constructor
                // has no type parameter list of its own.
                for (aChCon in constructorList) {
                    val flags = aChCon.getFlags()
                    val configurableSmartAdapterItem = EntryBuffer(flags)
                    val valueParameterList = aChCon.getValueParameterList()
                    for (aChPa in valueParameterList) {
                        val valueParameter = MetadataReader.readValueParameter(aChPa, typeContext)
                        configurableSmartAdapterItem.valueParameters.add(valueParameter)
                    }
                    val versionRequirementList = aChCon.getVersionRequirementList()
                    for (n in versionRequirementList) {
                        val a = MetadataReader.readVersionRequirement(n, typeContext)
                        configurableSmartAdapterItem.versionRequirements.add(a)
                    }
                    // Constructor annotations and the signature lookup sit inside this loop over
                    // parameters, so with an empty extensions list a constructor keeps no
                    // annotations.
                    for (t in parameters) {
                        t as JvmReadExtension
                        KotlinTypeProvider.findExtension(
                            configurableSmartAdapterItem.extensions,
                            ConstructorExtension.TYPE
                        ) as ConstructorExtension
                        val annotations = aChCon.getAnnotationList()
                        for (aCh in annotations) {
                            configurableSmartAdapterItem.annotations.add(ProtoAnnotationReader.readAnnotation(aCh, resolver))
                        }
                        MetadataSignatures.constructorSignature(
                            aChCon,
                            resolver,
                            r
                        )?.let {
                            val name = it.name
                            val desc = it.desc
                        }
                    }
                    klass.constructors.add(configurableSmartAdapterItem)
                }
                // Despite its name, properties holds p's function list and property3 holds its
                // property list. All three lists are fetched up front and walked in turn below.
                val properties: List<ProtoBuf.Function> = p.getFunctionList()
                val property3: List<ProtoBuf.Property> = p.getPropertyList()
                val typeAliases: List<ProtoBuf.TypeAlias> = p.getTypeAliasList()
                // Each function gets a FunctionDescriptorHolder named through resolver.
                // typeContext2 layers the function's own type parameters over the class's, so
                // reads for this function see both sets.
                for (aChF in properties) {
                    val flags2 = aChF.getFlags()
                    val string = resolver.getString(aChF.getName())
                    val cv = FunctionDescriptorHolder(flags2, string)
                    val typeContext2 = typeContext.withTypeParameters(aChF.getTypeParameterList())
                    val nameResolver = typeContext2.nameResolver as NameResolver
                    val x = typeContext2.typeTable as TypedSet
                    val list2 = aChF.getTypeParameterList()
                    for (aChPr in list2) {
                        cv.typeParameters.add(MetadataReader.readTypeParameter(aChPr, typeContext2))
                    }
                    // A null receiver type leaves receiverParameterType untouched, which keeps
                    // non-extension functions without a receiver.
                    val receiverType = TypeResolver.receiverType(aChF, x)
                    if (receiverType != null) {
                        cv.receiverParameterType = MetadataReader.readType(receiverType, typeContext2)
                    }
                    val g = aChF.getContextParameterList()
                    for (aChYr in g) {
                        cv.contextParameters.add(MetadataReader.readValueParameter(aChYr, typeContext2))
                    }
                    // old metadata only lists context receiver types, so unnamed parameters stand in for them
                    if (aChF.getContextParameterList().isEmpty() && !aChF.getContextReceiverTypeList().isEmpty()) {
                        // Each receiver type adds one placeholder ValueParameter with flags 0 and
                        // name _, so two receiver types give two placeholders.
                        val sequence = TypeResolver.contextReceiverTypes(aChF, x)
                        for (ch in sequence) {
                            MetadataReader.readType(ch, typeContext2)
                            cv.contextParameters.add(ValueParameter(0, "_"))
                        }
                    }
                    val valueParameterList2: List<ProtoBuf.ValueParameter> = aChF.getValueParameterList()
                    for (aChIr in valueParameterList2) {
                        cv.valueParameters.add(MetadataReader.readValueParameter(aChIr, typeContext2))
                    }
                    // Unlike the optional receiver, returnType is assigned for every function.
                    cv.returnType = MetadataReader.readType(TypeResolver.returnType(aChF, x), typeContext2)
                    // Without a contract, cv.contract is not assigned at all.
                    if (aChF.hasContract()) {
                        val contract = aChF.getContract()
                        // Effects are gathered first and attached to a fresh KmContract in one
                        // step after the loop.
                        val effectList: MutableList<ContractEffect> = ArrayList(1)
                        for (effect in contract.getEffectList()) {
                            // Effects without a type are skipped. A contract whose three effects
                            // all lack types still yields a KmContract, but with no effects.
                            if (!effect.hasEffectType()) {
                                continue
                            }
                            // The proto enum values map one to one onto the Km enum values.
                            // checkNotNull throws IllegalStateException if the getter returns null
                            // even though the has check passed.
                            val effectConstructorArgumentList: KmEffectType = when (checkNotNull(effect.getEffectType())) {
                                ProtoBuf.Effect.EffectType.RETURNS_CONSTANT -> KmEffectType.RETURNS_CONSTANT
                                ProtoBuf.Effect.EffectType.CALLS -> KmEffectType.CALLS
                                ProtoBuf.Effect.EffectType.RETURNS_NOT_NULL -> KmEffectType.RETURNS_NOT_NULL
                            }
                            // A missing invocation kind stays null rather than taking a default.
                            val n2: KmEffectInvocationKind? = if (effect.hasKind()) {
                                when (checkNotNull(effect.getKind())) {
                                    ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE -> KmEffectInvocationKind.AT_MOST_ONCE
                                    ProtoBuf.Effect.InvocationKind.EXACTLY_ONCE -> KmEffectInvocationKind.EXACTLY_ONCE
                                    ProtoBuf.Effect.InvocationKind.AT_LEAST_ONCE -> KmEffectInvocationKind.AT_LEAST_ONCE
                                }
                            } else {
                                null
                            }
                            val kind2 = ContractEffect(effectConstructorArgumentList, n2)
                            val constructorArgumentList = effect.getEffectConstructorArgumentList()
                            for (aChEx3 in constructorArgumentList) {
                                kind2.constructorArguments.add(MetadataReader.readExpression(aChEx3, typeContext2))
                            }
                            // The conclusion is set only when the effect carries one; otherwise
                            // the field keeps the value ContractEffect starts with.
                            if (effect.hasConclusionOfConditionalEffect()) {
                                kind2.conclusion = MetadataReader.readExpression(effect.getConclusionOfConditionalEffect(), typeContext2)
                            }
                            effectList.add(kind2)
                        }
                        cv.contract = KmContract().apply { effects.addAll(effectList) }
                    }
                    val versionRequirementList2: List<Int> = aChF.getVersionRequirementList()
                    for (integer in versionRequirementList2) {
                        cv.versionRequirements.add(MetadataReader.readVersionRequirement(integer, typeContext2))
                    }
                    // As with constructors, function annotations and extension receiver
                    // annotations are gathered only inside this loop. They are read with
                    // nameResolver from the function's context.
                    for (t2 in typeContext2.extensions as List<ReadExtension>) {
                        t2 as JvmReadExtension
                        KotlinTypeProvider.findExtension(cv.extensions, FunctionExtension.TYPE) as FunctionExtension
                        val annotationList3 = aChF.getAnnotationList()
                        for (aChAn2 in annotationList3) {
                            cv.annotations.add(ProtoAnnotationReader.readAnnotation(aChAn2, nameResolver))
                        }
                        for (aCh5 in aChF.getExtensionReceiverAnnotationList()) {
                            cv.extensionReceiverAnnotations.add(ProtoAnnotationReader.readAnnotation(aCh5, nameResolver))
                        }
                        MetadataSignatures.methodSignature(aChF, nameResolver, x)?.let {
                            val name = it.name
                            val desc = it.desc
                        }
                        val originName = ProtoExtensions.getExtensionOrNull(aChF, JvmProtoExtensions.functionOriginName) as Int?
                        if (originName != null) {
                            nameResolver.getString(originName)
                        }
                    }
                    klass.functions.add(cv)
                }
                // Properties are passed whole to MetadataReader.readProperty together with the
                // class context; no per-property context is built here.
                for (aChF2 in property3) {
                    klass.properties.add(MetadataReader.readProperty(aChF2, typeContext))
                }
                // Type aliases follow the function pattern: a TypeAliasDescriptor is built from
                // flags and the resolved name, with a context layered by the alias's own type
                // parameters.
                for (aChTy in typeAliases) {
                    val flags5 = aChTy.getFlags()
                    val string3 = resolver.getString(aChTy.getName())
                    val anyDmsDtcGetKtkmWrapper = TypeAliasDescriptor(flags5, string3)
                    val typeContext3 = typeContext.withTypeParameters(aChTy.getTypeParameterList())
                    val r2 = typeContext3.typeTable as TypedSet
                    val typeParameterList3 = aChTy.getTypeParameterList()
                    for (aChPr5 in typeParameterList3) {
                        anyDmsDtcGetKtkmWrapper.typeParameters.add(MetadataReader.readTypeParameter(aChPr5, typeContext3))
                    }
                    // Both the underlying and the expanded type are resolved through r2 and read
                    // with typeContext3, so each alias records the two forms separately.
                    anyDmsDtcGetKtkmWrapper.underlyingType = MetadataReader.readType(TypeResolver.underlyingType(aChTy, r2), typeContext3)
                    anyDmsDtcGetKtkmWrapper.expandedType = MetadataReader.readType(TypeResolver.expandedType(aChTy, r2), typeContext3)
                    val annotationList6 = aChTy.getAnnotationList()
                    for (aChAn5 in annotationList6) {
                        anyDmsDtcGetKtkmWrapper.annotations.add(
                            ProtoAnnotationReader.readAnnotation(aChAn5, typeContext3.nameResolver as NameResolver)
                        )
                    }
                    val versionRequirementList5 = aChTy.getVersionRequirementList()
                    for (i in versionRequirementList5) {
                        anyDmsDtcGetKtkmWrapper.versionRequirements.add(MetadataReader.readVersionRequirement(i, typeContext3))
                    }
                    val t3 = typeContext3.extensions as List<ReadExtension>
                    for (next in t3) {
                        // nothing is read from the extensions for type aliases
                    }
                    klass.typeAliases.add(anyDmsDtcGetKtkmWrapper)
                }
                // companionObject is assigned only when p names one. Nested class names are
                // resolved and appended in list order.
                if (p.hasCompanionObjectName()) {
                    klass.companionObject = resolver.getString(p.getCompanionObjectName())
                }
                val nestedClassNameList: List<Int> = p.getNestedClassNameList()
                for (integer in nestedClassNameList) {
                    klass.nestedClasses.add(resolver.getString(integer))
                }
                val enumEntryList: List<ProtoBuf.EnumEntry> = p.getEnumEntryList()
                for (aChEn in enumEntryList) {
                    // A nameless enum entry aborts the whole invoke with
                    // InconsistentKotlinMetadataException, and the partly built klass is
                    // discarded.
                    if (!aChEn.hasName()) {
                        throw InconsistentKotlinMetadataException("No name for EnumEntry")
                    }
                    // The same name is stored twice: as a plain string in enumEntries, and inside
                    // an EnumEntryInfo that also collects the entry's annotations.
                    klass.enumEntries.add(resolver.getString(aChEn.getName()))
                    val entryInfo = EnumEntryInfo(resolver.getString(aChEn.getName()))
                    for (next2 in parameters) {
                        next2 as JvmReadExtension
                        for (aCh in aChEn.getAnnotationList()) {
                            (entryInfo.annotations as ArrayList<Any?>).add(ProtoAnnotationReader.readAnnotation(aCh, resolver))
                        }
                    }
                    klass.enumEntryInfos.add(entryInfo)
                }
                val sealedSubclassFqNameList = p.getSealedSubclassFqNameList()
                for (integer in sealedSubclassFqNameList) {
                    // Sealed subclass ids are resolved through className, the same way as the
                    // class's own name.
                    klass.sealedSubclasses.add(ProtoAnnotationReader.className(resolver, integer))
                }
                if (p.hasInlineClassUnderlyingPropertyName()) {
                    resolver.getString(p.getInlineClassUnderlyingPropertyName())
                }
                // without an explicit underlying type, take it from the single matching property
                val nullableType2: ProtoBuf.Type? = TypeResolver.inlineClassUnderlyingType(p, r)
                    ?: if (p.hasInlineClassUnderlyingPropertyName()) {
                        // For example, with no explicit type and an underlying name of value, the
                        // type comes from the single property named value that has no receiver. If
                        // no property matches, or two do, singleOrNull gives null and
                        // inlineClassUnderlyingType becomes null.
                        p.getPropertyList().singleOrNull {
                            TypeResolver.propertyReceiverType(it, r) == null &&
                                resolver.getString(it.getName()) == resolver.getString(p.getInlineClassUnderlyingPropertyName())
                        }?.let { TypeResolver.propertyReturnType(it, r) }
                    } else {
                        null
                    }
                klass.inlineClassUnderlyingType = nullableType2?.let { MetadataReader.readType(it, typeContext) }
                // Class context receiver types are read with the class context and appended in
                // order.
                val b2 = TypeResolver.classContextReceiverTypes(p, r)
                for (ch3 in b2) {
                    val superclassType = MetadataReader.readType(ch3, typeContext)
                    klass.contextReceiverTypes.add(superclassType)
                }
                val versionRequirementList7 = p.getVersionRequirementList()
                for (integer in versionRequirementList7) {
                    klass.versionRequirements.add(MetadataReader.readVersionRequirement(integer, typeContext))
                }
                // The class-level loop looks up the ClassExtension in klass.extensions and fills
                // it. Class annotations are collected here too, so, like the others, they depend
                // on parameters being non-empty.
                for (next4 in parameters) {
                    next4 as JvmReadExtension
                    val klassExtensionType = KotlinTypeProvider.findExtension(klass.extensions, ClassExtension.TYPE) as ClassExtension
                    val annotationList9 = p.getAnnotationList()
                    for (aChAn7 in annotationList9) {
                        klass.annotations.add(ProtoAnnotationReader.readAnnotation(aChAn7, resolver))
                    }
                    val integer4 = ProtoExtensions.getExtensionOrNull(p, JvmProtoExtensions.classOriginName) as Int?
                    if (integer4 != null) {
                        resolver.getString(integer4)
                    }
                    // Local properties come from the classLocalProperties proto extension and go
                    // into the ClassExtension, not into klass.properties.
                    val propertyList4 = p.getExtension(JvmProtoExtensions.classLocalProperties) as List<ProtoBuf.Property>
                    for (aChPr8 in propertyList4) {
                        klassExtensionType.properties.add(MetadataReader.readProperty(aChPr8, typeContext))
                    }
                    val integer5 = ProtoExtensions.getExtensionOrNull(p, JvmProtoExtensions.classModuleName) as Int?
                    if (integer5 != null) {
                        resolver.getString(integer5)
                    }
                    val integer3 = ProtoExtensions.getExtensionOrNull(p, JvmProtoExtensions.classJvmFlags) as Int?
                }
                // klass is the value of this when branch and therefore the result of invoke.
                klass
            }
            // These branches ignore the element entirely and join two of b's member collections
            // with +. For example, kind 2 gives declared plus inherited static members.
            1 -> b.declaredNonStaticMembers + b.inheritedNonStaticMembers
            2 -> b.declaredStaticMembers + b.inheritedStaticMembers
            3 -> b.declaredNonStaticMembers + b.declaredStaticMembers
            else -> b.allNonStaticMembers + b.allStaticMembers
        }
    }
}
