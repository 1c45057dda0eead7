package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * kotlin-reflect's builder of a predefined Java signature enhancement (its
 * SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, in a class that the
 * served kotlin-reflect keeps private to its file): the lambdas of FrameDispatcher and ClassWriterAction
 * give it a method's parameter types and return type, each with its qualifiers by type-argument index.
 */
public final class DescriptorBuilder {
    public final List<Pair<String, TypeEnhancementInfo>> parameters = new ArrayList<>();
    /** "V" with no qualifiers until a return type is set. */
    public Pair<String, TypeEnhancementInfo> returnType = new Pair<>("V", null);

    /** Adds the next parameter. */
    public final void addEntry(String type, JavaTypeQualifiers... qualifiers) {
        this.parameters.add(new Pair<>(type, toInfo(qualifiers)));
    }

    /** Sets the return type. */
    public final void setCurrent(String type, JavaTypeQualifiers... qualifiers) {
        this.returnType = new Pair<>(type, toInfo(qualifiers));
    }

    /** Sets a primitive return type, which takes no qualifiers. */
    public final void setPrimitive(JvmPrimitiveType type) {
        this.returnType = new Pair<>(type.getDesc(), null);
    }

    private static TypeEnhancementInfo toInfo(JavaTypeQualifiers[] qualifiers) {
        if (qualifiers.length == 0) {
            return null;
        }
        Map<Integer, JavaTypeQualifiers> byIndex = new LinkedHashMap<>();
        for (int i = 0; i < qualifiers.length; i++) {
            byIndex.put(i, qualifiers[i]);
        }
        return new TypeEnhancementInfo(byIndex);
    }
}
