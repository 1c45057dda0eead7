package unnamed;

import java.util.Objects;

public final class TypedValueHolder {
    public final Class klass;
    public final RenderBuilder holder;

    public TypedValueHolder(Class klass, RenderBuilder renderBuilder) {
        this.klass = klass;
        this.holder = renderBuilder;
    }

    public final Object getValue() {
        Object value = this.holder.value;
        Objects.requireNonNull(value);
        return value;
    }

    public final boolean isInstance() {
        Class valueClass = this.holder.value.getClass();
        return this.klass.isAssignableFrom(valueClass);
    }

    public final void checkValue(Object object) {
        this.holder.accept(object);
    }

    public final void setValue(Object object) {
        this.holder.value = object;
    }
}
