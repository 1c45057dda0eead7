package unnamed;

/**
 * The reflected methods of one singular protobuf field, looked up once by ProtoFieldAccessor: the
 * message's and the builder's getter, has- and case-methods, and the builder's setter. A slot that
 * the field's presence or oneof rules don't need stays null.
 */
public final class AccessorSet {
    public Object getter;
    public Object builderGetter;
    public Object setter;
    public Object hasMethod;
    public Object builderHas;
    public Object caseMethod;
    public Object builderCase;
}
