/*
 * Model element exposing its annotations and finding one by qualified name.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationResolver extends ModelElement {
    Collection getAnnotations();

    AnnotationModel findAnnotation(FqName nameFilterKey);
}
