/*
 * Builds a type parameter from its serialized proto and the enclosing class context. The name is
 * read through the context's name resolver, the variance is mapped from the proto enum, and the
 * reified flag is taken as is. Upper bounds are rebuilt on each call from the context's type table
 * and deserializer, while one annotations collection is made at construction and returned every
 * time.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DeserializedTypeParameter extends AbstractTypeParameter {
    public final ClassContext context;
    public final ProtoBuf$TypeParameter proto;
    public final AnnotationsCollection annotations;

    public DeserializedTypeParameter(ClassContext c, ProtoBuf$TypeParameter proto, int index) {
        super(index, UniversalAdapter.NOOP_LOCK, (DeclarationDescriptor) c.classInfo, ((RenderConfig) c.container).environment, CollectionArrays.nameOf((StringTable) c.nameResolver, proto.getName()), toVariance(proto.getVariance()), proto.getReified());
        this.context = c;
        this.proto = proto;
        // context and proto are assigned before this line, so both are already set when the
        // collection is built with this.
        annotations = new AnnotationsCollection(((RenderConfig) context.container).environment, new LazyAction((byte) 10, this));
    }

    /**
     * Maps the proto variance by its enum constant. Unknown constants report via
     * noWhenBranchMatched. If that returns, throw null raises NullPointerException.
     */
    private static Variance toVariance(ProtoBuf$TypeParameter.Variance variance) {
        switch (variance) {
            case IN:
                return Variance.IN_VARIANCE;
            case OUT:
                return Variance.OUT_VARIANCE;
            case INV:
                return Variance.INVARIANT;
        }
        Unreachable.noWhenBranchMatched();
        throw null;
    }

    @Override
    public final List getUpperBounds() {
        ClassContext classContext = context;
        TypedHolder2 typeTable = (TypedHolder2) classContext.typeTable;
        ProtoBuf$TypeParameter typeParameter = proto;
        List list = TypeResolver.upperBoundTypes(typeParameter, typeTable);
        // A parameter with no declared bounds gets a one-element list holding the module's default
        // upper bound.
        if (list.isEmpty()) {
            // Reading the field loads its class before the default bound is built.
            int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
            return CollectionsKt.listOf(DescriptorUtils.moduleOf(this).builtIns().defaultUpperBound());
        }
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.a typeDeserializer = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.a) classContext.deserializer;
        ArrayList bounds = new ArrayList(CollectionsKt.w(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each proto bound is deserialized in declaration order, so the result keeps the proto
            // list's order and size.
            bounds.add(typeDeserializer.g((ProtoBuf$Type) it.next()));
        }
        return bounds;
    }

    @Override
    public final Collection2 getAnnotations() {
        // Returns the same collection built in the constructor on every call.
        return annotations;
    }
}
