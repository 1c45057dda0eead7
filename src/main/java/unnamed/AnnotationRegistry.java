package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The property setters found on each view manager or shadow node class, by prop name.
 */
public final class AnnotationRegistry {
    public static final HashMap<Class<?>, Map<String, AnnotatedMethodEntry>> TYPES = new HashMap<>();

    private AnnotationRegistry() {
    }
}
