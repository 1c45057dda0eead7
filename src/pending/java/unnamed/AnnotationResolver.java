package unnamed;

import java.util.Collection;

public interface AnnotationResolver extends ModelElement {
    Collection getAnnotations();

    AnnotationModel findAnnotation(NameFilterKey nameFilterKey);
}
