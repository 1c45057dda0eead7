/*
 * DelegatingType that reports its own TypeAttributes as its annotations. replaceDelegate builds a
 * fresh wrapper with the same attributes, so they survive delegate swaps. Null attributes fail
 * construction.
 */
package unnamed;

public final class ProtoTypeWrapper extends DelegatingType {
    public final TypeAttributes fieldType;

    public ProtoTypeWrapper(AnnotatedType annotatedType, TypeAttributes typeAttributes) {
        super(annotatedType);
        typeAttributes.getClass();
        this.fieldType = typeAttributes;
    }

    @Override
    public final TypeAttributes getAnnotationsInternal() {
        return this.fieldType;
    }

    @Override
    public final DelegatedType replaceDelegate(AnnotatedType annotatedType) {
        return new ProtoTypeWrapper(annotatedType, this.fieldType);
    }
}
