package unnamed;

public final class WrappedValue implements Cloneable {
    public final dd5 value;

    public WrappedValue(Continuation2 continuation2) {
        this.value = dd5.h(continuation2);
    }

    @Override
    public final Object clone() {
        return new WrappedValue((Continuation2) this.value.e());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WrappedValue) {
            return this.value.equals(((WrappedValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
