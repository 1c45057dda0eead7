package unnamed;

public abstract class WrappedObjectBase extends ValueHolder5 {

    public WrappedObjectBase(Object delegate) {
        super(delegate);
    }
}
