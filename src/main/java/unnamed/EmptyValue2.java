package unnamed;

public final class EmptyValue2 extends AbstractError {
    public final static EmptyValue2 instance = new EmptyValue2();
}
