/*
 * Reads compile-time constant values for properties and their getters from compiled class data,
 * and creates collectors for annotation arguments. Both property entry points share
 * loadConstantValue; they differ only in the callable kind and in the selector that picks the
 * value. That method finds the binary class for the container and builds the member signature. It
 * then looks the value up in per-class data from the function created in the constructor. For
 * unsigned expected types it rewraps integral constants as UnsignedConstant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class PropertyConstantLoader extends kotlin.reflect.jvm.internal.impl.load.kotlin.a implements ConstantProvider2 {
    public final ModuleContext module;
    public final TaggedHolder nameResolver;
    public final AnnotationReader annotationDeserializer;
    public final MemoizedLookup lazyValues;
    public VersionSpec defaultValue;

    public PropertyConstantLoader(ModuleContext moduleDescriptor, TaggedHolder notFoundClasses, EntryFactoryBase storageManager, EscapedByteSequence kotlinClassFinder) {
        super(kotlinClassFinder);
        // Per-class data comes from the function that storageManager.createMemoized returns, built
        // around a CycleCollector bound to this loader; loadConstantValue calls it with each
        // binary class.
        this.lazyValues = storageManager.createMemoized(new CycleCollector((byte) 0, this));
        this.module = moduleDescriptor;
        this.nameResolver = notFoundClasses;
        this.annotationDeserializer = new AnnotationReader(moduleDescriptor, notFoundClasses);
        this.defaultValue = VersionSpec.DEFAULT;
    }

    @Override
    public final Object loadPropertyValue(DeclarationDescriptor container, ProtoBuf$Property property, AbstractKotlinType expectedType) {
        return loadConstantValue(container, property, AnnotatedCallableKind.PROPERTY, expectedType, ConstantSelectors.forProperty);
    }

    @Override
    public final AnnotationArgumentCollector e(ClassIdentifier annotationClassId, SourceInfo source, List arguments) {
        ResolvedClass annotationClass = kotlin.reflect.jvm.internal.impl.descriptors.a.c(this.module, annotationClassId, this.nameResolver);
        // Each collector gets a fresh argument map and refers back to this loader; result holds
        // the list the caller passed in.
        AnnotationArgumentCollector collector = new AnnotationArgumentCollector();
        collector.loader = this;
        collector.annotationClass = annotationClass;
        collector.classId = annotationClassId;
        collector.result = arguments;
        collector.source = source;
        collector.outer = this;
        collector.arguments = new HashMap<>();
        return collector;
    }

    @Override
    public final Object loadGetterValue(DeclarationDescriptor container, ProtoBuf$Property property, AbstractKotlinType expectedType) {
        return loadConstantValue(container, property, AnnotatedCallableKind.PROPERTY_GETTER, expectedType, ConstantSelectors.forGetter);
    }

    public final Object loadConstantValue(DeclarationDescriptor container, ProtoBuf$Property property, AnnotatedCallableKind kind, AbstractKotlinType expectedType, Function2 valueFactory) {
        boolean flagSet = ProtoFlags.PROPERTY_FLAG.isSet(property.getFlags());
        boolean hasExtensionFlag = MetadataSignatures.hasExtensionFlag(property);
        ClassFileContent binaryClass = ContainerClassFinder.find(container, true, true, flagSet, hasExtensionFlag, this.a, this.defaultValue);
        // When the finder returns null, a class container can still supply its class through a
        // BinarySource source; any other container leaves the result null.
        if (binaryClass == null) {
            if (container instanceof ClassContainer) {
                SourceInfo source = ((ClassContainer) container).source;
                BinarySource binarySource = source instanceof BinarySource ? (BinarySource) source : null;
                binaryClass = binarySource != null ? binarySource.binaryClass : null;
            }
        }
        if (binaryClass == null) {
            return null;
        }
        BinaryVersion version = binaryClass.header.version;
        BinaryVersion threshold = VersionConstants.threshold;
        // The last argument tells whether the class's binary version is at least the threshold's
        // major, minor and patch numbers.
        MemberKey signature = kotlin.reflect.jvm.internal.impl.load.kotlin.a.c(property, container.names, container.types, kind, version.isAtLeast(threshold.major, threshold.minor, threshold.patch));
        Object value;
        // A missing signature and a selector that finds nothing both give null.
        if (signature == null || (value = valueFactory.invoke(this.lazyValues.invoke(binaryClass), signature)) == null) {
            return null;
        }
        if (UnsignedTypeCheck.isUnsigned(expectedType)) {
            // The value must be a ValueHolder5 here, since it is cast without a check. Example: a
            // ByteConstant holding -1 becomes UnsignedConstant of byte -1, while a non-integral
            // constant is returned unchanged.
            ValueHolder5 constant = (ValueHolder5) value;
            return constant instanceof ByteConstant ? new UnsignedConstant(((Number) ((ByteConstant) constant).value).byteValue()) : constant instanceof ShortConstant ? new UnsignedConstant(((Number) ((ShortConstant) constant).value).shortValue()) : constant instanceof IntConstant ? new UnsignedConstant(((Number) ((IntConstant) constant).value).intValue()) : constant instanceof LongConstant ? new UnsignedConstant(((Number) ((LongConstant) constant).value).longValue()) : constant;
        }
        return value;
    }
}
