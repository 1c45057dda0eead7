package unnamed;

import java.util.Objects;

/**
 * Holds a wrapped value. Two wrappers of the same class are equal when their wrapped values are,
 * and the hash and text are the wrapped value's.
 */
public class WrapperBase<T> {
    public final T wrapped;

    public WrapperBase() {
        this(null);
    }

    public WrapperBase(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Objects.equals(this.wrapped, ((WrapperBase<?>) other).wrapped);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.wrapped);
    }

    @Override
    public String toString() {
        return String.valueOf(this.wrapped);
    }
}
