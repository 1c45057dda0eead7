/*
 * Represents one value parameter with its reflected type, annotations, optional name and vararg
 * flag, and answers annotation lookups by passing the annotation array to DeviceParser.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ValueParameterImpl extends JavaElementBase implements AnnotationResolver {
    public final Annotation[] annotations;
    public final boolean isVararg;
    public final String name;
    public final TypeToken2 type;

    public ValueParameterImpl(TypeToken2 typeToken2, Annotation[] annotationArr, String str, boolean z) {
        super();
        // Only annotations is null-checked, and toString handles a null name.
        annotationArr.getClass();
        this.type = typeToken2;
        this.annotations = annotationArr;
        this.name = str;
        this.isVararg = z;
    }

    @Override
    public final JavaAnnotationRef findAnnotation(NameFilterKey nameFilterKey) {
        nameFilterKey.getClass();
        return DeviceParser.findAnnotation(this.annotations, nameFilterKey);
    }

    @Override
    public final Collection getAnnotations() {
        return DeviceParser.getAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        // A vararg parameter xs gives the class name, ": vararg xs: " and the type; a null name is
        // appended as "null".
        return new StringBuilder(ValueParameterImpl.class.getName()).append(": ").append(this.isVararg ? "vararg " : "").append(this.name != null ? Name.identifier(this.name) : null).append(": ").append(this.type).toString();
    }
}
