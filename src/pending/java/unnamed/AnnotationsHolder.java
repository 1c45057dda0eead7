/*
 * Implements AnnotationSource by holding the single Annotations instance given at construction.
 */
package unnamed;

public final class AnnotationsHolder implements AnnotationSource {
    public final Annotations annotations;

    public AnnotationsHolder(Annotations annotations) {
        this.annotations = annotations;
    }
}
