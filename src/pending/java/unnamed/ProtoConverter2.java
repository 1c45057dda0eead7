/*
 * Abstract two-way converter; subclasses implement convertFrom, convertTo and getProtoType.
 */
package unnamed;

public abstract class ProtoConverter2 extends ModelConverter {
    public abstract Object convertFrom(Object obj);

    public abstract Object convertTo(Object obj);

    public abstract com.google.protobuf.w1 getProtoType();
}
