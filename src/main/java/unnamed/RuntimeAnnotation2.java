package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation2 {
    // This interface does not have any methods, it serves as a marker annotation
}
