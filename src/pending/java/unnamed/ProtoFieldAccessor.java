/*
 * Serves two unrelated roles through one set of fields. Built from a protobuf field, it is a
 * reflective accessor for a singular field: the constructor decides whether the field sits in a
 * real oneof and whether it tracks presence, then looks up get, set, has and case methods by name,
 * and has/isSet choose among presence, oneof case and value comparison. Built from a TypeContainer
 * and ModuleInfo2, it supports Kotlin type nullability and annotation work. Methods that read the
 * fields cast them to one role's types, so they throw ClassCastException on an instance made by
 * the other constructor.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public class ProtoFieldAccessor implements ProtoAccessor {
    public final Object accessors;
    public final Object descriptor;
    public final boolean hasPresence;
    public final Object fieldType;
    public final boolean inOneof;

    // The type-enhancement constructor reuses the same fields for its own state.
    public ProtoFieldAccessor(TypeContainer typeContainer, boolean inOneof, ModuleInfo2 context, AnnotationQualifierApplicabilityType applicabilityType, boolean hasPresence) {
        // A null context or applicabilityType throws a NullPointerException here, while
        // typeContainer is stored unchecked. context becomes descriptor and applicabilityType
        // becomes accessors.
        context.getClass();
        applicabilityType.getClass();
        this.fieldType = typeContainer;
        this.inOneof = inOneof;
        this.descriptor = context;
        this.accessors = applicabilityType;
        this.hasPresence = hasPresence;
    }

    /**
     * Example: camelCaseName "Foo" with oneofCamelCaseName "Kind" finds getFoo on both classes,
     * setFoo on the builder with getFoo's return type as its parameter, hasFoo on both when
     * presence is tracked, and getKindCase on both when the field is in a real oneof.
     */
    public ProtoFieldAccessor(com.google.protobuf.w1 field, String camelCaseName, Class messageClass, Class builderClass, String oneofCamelCaseName) {
        OneofGroup containingOneof = field.j;
        OneofGroup realOneof;
        // A containing group counts as a real oneof unless it holds exactly one field whose f flag
        // is set. With that single-field group, or with no group, inOneof is false.
        if (containingOneof != null) {
            com.google.protobuf.w1[] oneofFields = containingOneof.fields;
            if (oneofFields.length != 1 || !oneofFields[0].f) {
                realOneof = containingOneof;
            } else {
                realOneof = null;
            }
        } else {
            realOneof = null;
        }
        com.google.protobuf.x1 file = field.d;
        this.inOneof = realOneof != null;
        // Presence stays true unless all of these hold: the file is not EDITIONS with k() true,
        // its syntax is not PROTO2, the field's f flag is false, and the field is in a real oneof
        // or has a Java type other than MESSAGE. Example: a scalar outside any oneof in a PROTO3
        // file with f false has no presence.
        boolean presence = true;
        if (file.h() != Descriptors.FileDescriptor.Syntax.EDITIONS || !field.k()) {
            Descriptors.FileDescriptor.Syntax syntax = file.h();
            if (syntax != Descriptors.FileDescriptor.Syntax.PROTO2 && !field.f
                    && (file.h() != Descriptors.FileDescriptor.Syntax.PROTO2 || !field.m() || containingOneof != null)
                    && (this.inOneof || field.g.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE)) {
                presence = false;
            }
        }
        this.hasPresence = presence;
        AccessorSet accessorSet = new AccessorSet();
        Method getter = GeneratedMessageV3._access$1000(messageClass, ProtoHelpers2.concatTwo("get", camelCaseName), new Class[0]);
        accessorSet.getter = getter;
        accessorSet.builderGetter = GeneratedMessageV3._access$1000(builderClass, ProtoHelpers2.concatTwo("get", camelCaseName), new Class[0]);
        accessorSet.setter = GeneratedMessageV3._access$1000(builderClass, ProtoHelpers2.concatTwo("set", camelCaseName), new Class[]{getter.getReturnType()});
        // The has methods are looked up only with presence, and the case methods only inside a
        // real oneof. Otherwise they stay null, and has and isSet take branches that never invoke
        // them.
        accessorSet.hasMethod = presence ? GeneratedMessageV3._access$1000(messageClass, ProtoHelpers2.concatTwo("has", camelCaseName), new Class[0]) : null;
        accessorSet.builderHas = presence ? GeneratedMessageV3._access$1000(builderClass, ProtoHelpers2.concatTwo("has", camelCaseName), new Class[0]) : null;
        // Looked up but not stored.
        GeneratedMessageV3._access$1000(builderClass, ProtoHelpers2.concatTwo("clear", camelCaseName), new Class[0]);
        accessorSet.caseMethod = this.inOneof ? GeneratedMessageV3._access$1000(messageClass, StringConcat.concat("get", oneofCamelCaseName, "Case"), new Class[0]) : null;
        accessorSet.builderCase = this.inOneof ? GeneratedMessageV3._access$1000(builderClass, StringConcat.concat("get", oneofCamelCaseName, "Case"), new Class[0]) : null;
        this.descriptor = field;
        // fieldType is the getter's return type, the same class used as the setter's parameter.
        this.fieldType = ((Method) accessorSet.getter).getReturnType();
        this.accessors = accessorSet;
    }

    /**
     * Pre-order depth-first walk: a node is added before its children, and a null from children
     * marks a leaf. Example: root R with children A and B, where A has child C, gives [R, A, C,
     * B].
     */
    public static void collectRecursively(Object node, ArrayList result, CycleCollector children) {
        result.add(node);
        Iterable iterable = (Iterable) children.invoke(node);
        if (iterable != null) {
            for (Object child : iterable) {
                collectRecursively(child, result, children);
            }
        }
    }

    /**
     * Takes the lower bound of a flexible type, or the simple type when there is no flexible form
     * or no lower bound, and returns NULLABLE if it is marked nullable. Otherwise it checks the
     * upper bound the same way and returns NOT_NULL if that bound is not marked nullable. A lower
     * bound not marked nullable with an upper bound that is marked nullable gives null.
     */
    public static NullabilityQualifier nullabilityQualifierOf(TypeMarker type) {
        type.getClass();
        DelegatingType flexible = AsnUtils.asFlexibleType(type);
        BoundType lower;
        if (flexible == null || (lower = AsnUtils.lowerBound(flexible)) == null) {
            lower = AsnUtils.asSimpleType(type);
            lower.getClass();
        }
        if (AsnUtils.isMarkedNullable(lower)) {
            return NullabilityQualifier.NULLABLE;
        }
        DelegatingType flexibleAgain = AsnUtils.asFlexibleType(type);
        BoundType upper;
        if (flexibleAgain == null || (upper = AsnUtils.upperBound(flexibleAgain)) == null) {
            upper = AsnUtils.asSimpleType(type);
            upper.getClass();
        }
        if (!AsnUtils.isMarkedNullable(upper)) {
            return NullabilityQualifier.NOT_NULL;
        }
        return null;
    }

    /**
     * Returns null unless typeParameter is a JavaTypeVariable with at least one upper bound that
     * is not an error type. The scan stops at the first such bound, so the work below runs at most
     * once.
     */
    public NullabilityResult computeTypeNullability(ModifierLayoutNode typeParameter) {
        typeParameter.getClass();
        if (typeParameter instanceof JavaTypeVariable) {
            List upperBounds = ((BoundedTypeParameter) typeParameter).getUpperBounds();
            if (!upperBounds.isEmpty()) {
                Iterator it = upperBounds.iterator();
                while (it.hasNext()) {
                    if (!AsnUtils.isErrorType((TypeMarker) it.next())) {
                        // Keeps the bounds that already give a qualifier. When at least one does,
                        // all upper bounds are used and the second value of the result is false.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : upperBounds) {
                            if (nullabilityQualifierOf((TypeMarker) obj) != null) {
                                arrayList.add(obj);
                            }
                        }
                        // The filtered list is computed only when no bound gives a qualifier. NONE
                        // skips locking because this Lazy never leaves the call.
                        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ListFilterFunction(upperBounds, this));
                        List bounds;
                        if (!arrayList.isEmpty()) {
                            Iterator it2;
                            if (arrayList.isEmpty() || !(it2 = arrayList.iterator()).hasNext()) {
                                return new NullabilityResult(NullabilityQualifier.FORCE_FLEXIBILITY, false);
                            }
                            ((TypeMarker) it2.next()).getClass();
                            bounds = upperBounds;
                        } else {
                            // With no qualifying bound and an empty filtered list, null is
                            // returned. A non-empty filtered list becomes bounds.
                            if (((List) lazy.getValue()).isEmpty()) {
                                return null;
                            }
                            List value = (List) lazy.getValue();
                            Iterator it2;
                            if (value != null && value.isEmpty() || !(it2 = value.iterator()).hasNext()) {
                                return new NullabilityResult(NullabilityQualifier.FORCE_FLEXIBILITY, true);
                            }
                            ((TypeMarker) it2.next()).getClass();
                            bounds = (List) lazy.getValue();
                        }
                        // NULLABLE holds only if every chosen bound passes AsnUtils.isNullable.
                        // The first bound that fails sets NOT_NULL and ends the loop. Example:
                        // bounds [A, B] with B not nullable give NOT_NULL.
                        NullabilityQualifier qualifier = NullabilityQualifier.NULLABLE;
                        if (bounds == null || !bounds.isEmpty()) {
                            for (Object bound : bounds) {
                                if (!AsnUtils.isNullable((TypeMarker) bound)) {
                                    qualifier = NullabilityQualifier.NOT_NULL;
                                    break;
                                }
                            }
                        }
                        // This compares references, not contents: the second value reports whether
                        // bounds is a different list object from upperBounds.
                        return new NullabilityResult(qualifier, bounds != upperBounds);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builder-side check. Without presence, a oneof member counts as set when the builder's case
     * enum has field.b's number, and any other field counts as set when its value differs from
     * field.f(). With presence, the builder's has method decides.
     */
    @Override // unnamed.ProtoAccessor
    public boolean has(ProtoMessage protoMessage) {
        com.google.protobuf.w1 field = (com.google.protobuf.w1) this.descriptor;
        AccessorSet accessorSet = (AccessorSet) this.accessors;
        if (!this.hasPresence) {
            if (this.inOneof) {
                return ((NumberedEnum) GeneratedMessageV3._access$1100((Method) accessorSet.builderCase, protoMessage, new Object[0])).getNumber() == field.b.getNumber();
            }
            return !getValue2(protoMessage).equals(field.f());
        }
        return ((Boolean) GeneratedMessageV3._access$1100((Method) accessorSet.builderHas, protoMessage, new Object[0])).booleanValue();
    }

    /**
     * Both builder methods always throw UnsupportedOperationException, so this accessor cannot
     * hand out a nested builder for its field.
     */
    @Override // unnamed.ProtoAccessor
    public FieldBuilder newBuilder() {
        throw new UnsupportedOperationException("newBuilderForField() called on a non-Message type.");
    }

    @Override // unnamed.ProtoAccessor
    public FieldBuilder newBuilderFor(ProtoMessage protoMessage) {
        throw new UnsupportedOperationException("getFieldBuilder() called on a non-Message type.");
    }

    /**
     * Reads through the builder getter, so protoMessage is expected to be an instance of
     * builderClass, the class that getter was found on.
     */
    @Override // unnamed.ProtoAccessor
    public Object getValue2(ProtoMessage protoMessage) {
        return GeneratedMessageV3._access$1100((Method) ((AccessorSet) this.accessors).builderGetter, protoMessage, new Object[0]);
    }

    /**
     * Always throws, as do getRepeatedValue and getSerializedSize, because they are repeated-field
     * operations and this accessor looks up only singular get and set methods.
     */
    @Override // unnamed.ProtoAccessor
    public void setValue(ProtoMessage protoMessage, Object obj) {
        throw new UnsupportedOperationException("addRepeatedField() called on a singular field.");
    }

    /**
     * Invokes the builder setter, whose parameter type is the getter's return type, so obj must be
     * of that type.
     */
    @Override // unnamed.ProtoAccessor
    public void setValueAt(ProtoMessage protoMessage, Object obj) {
        GeneratedMessageV3._access$1100((Method) ((AccessorSet) this.accessors).setter, protoMessage, new Object[]{obj});
    }

    /**
     * Reads through the message getter, exactly like getMessageValue.
     */
    @Override // unnamed.ProtoAccessor
    public Object getRaw(GeneratedMessageV3 generatedMessageV3) {
        return getMessageValue(generatedMessageV3);
    }

    @Override // unnamed.ProtoAccessor
    public Object getMessageValue(GeneratedMessageV3 generatedMessageV3) {
        return GeneratedMessageV3._access$1100((Method) ((AccessorSet) this.accessors).getter, generatedMessageV3, new Object[0]);
    }

    /**
     * Message-side counterpart of has(), using the message's case, has and get methods instead of
     * the builder's.
     */
    @Override // unnamed.ProtoAccessor
    public boolean isSet(GeneratedMessageV3 generatedMessageV3) {
        com.google.protobuf.w1 field = (com.google.protobuf.w1) this.descriptor;
        AccessorSet accessorSet = (AccessorSet) this.accessors;
        if (!this.hasPresence) {
            if (this.inOneof) {
                return ((NumberedEnum) GeneratedMessageV3._access$1100((Method) accessorSet.caseMethod, generatedMessageV3, new Object[0])).getNumber() == field.b.getNumber();
            }
            return !getMessageValue(generatedMessageV3).equals(field.f());
        }
        return ((Boolean) GeneratedMessageV3._access$1100((Method) accessorSet.hasMethod, generatedMessageV3, new Object[0])).booleanValue();
    }

    @Override // unnamed.ProtoAccessor
    public Object getRepeatedValue(GeneratedMessageV3 generatedMessageV3, int i) {
        throw new UnsupportedOperationException("getRepeatedField() called on a singular field.");
    }

    @Override // unnamed.ProtoAccessor
    public int getSerializedSize(GeneratedMessageV3 generatedMessageV3) {
        throw new UnsupportedOperationException("getRepeatedFieldSize() called on a singular field.");
    }

    /**
     * Needs an instance from the type-enhancement constructor, since descriptor is read as
     * ModuleInfo2. It merges the module's lazily computed default qualifiers with the type's
     * annotations, wraps the type and the merged qualifiers in a ComponentHolder, and returns that
     * holder followed, in pre-order, by whatever CycleCollector 3 yields beneath it.
     */
    public ArrayList collectTypeAnnotations(TypeMarker type) {
        ModuleInfo2 moduleInfo = (ModuleInfo2) this.descriptor;
        EnumKeyedMap defaultQualifiers = (EnumKeyedMap) ((Lazy) moduleInfo.defaultQualifiers).getValue();
        QualifierResolver typeQualifierResolver = (QualifierResolver) ((ComponentContainer) moduleInfo.components).qualifierResolver;
        type.getClass();
        EnumKeyedMap qualifiers = typeQualifierResolver.mergeQualifiers(defaultQualifiers, ((TypeWithAnnotations) type).getAnnotations());
        ComponentHolder componentHolder = new ComponentHolder(type, qualifiers, null);
        CycleCollector children = new CycleCollector((byte) 3, this);
        ArrayList arrayList = new ArrayList(1);
        collectRecursively(componentHolder, arrayList, children);
        return arrayList;
    }
}
