package unnamed;

import com.squareup.workflow1.WorkflowAction;
import java.util.Objects;

public final class TypedValueHolder<T> {
    public final Class<T> klass;
    public final WorkflowAction.Updater holder;

    public TypedValueHolder(Class<T> klass, WorkflowAction.Updater renderBuilder) {
        this.klass = klass;
        this.holder = renderBuilder;
    }

    @SuppressWarnings("unchecked")
    public final T getValue() {
        Object value = this.holder.getState();
        Objects.requireNonNull(value);
        return (T) value;
    }

    public final boolean isInstance() {
        Class valueClass = this.holder.getState().getClass();
        return this.klass.isAssignableFrom(valueClass);
    }

    public final void checkValue(Object object) {
        this.holder.setOutput(object);
    }

    public final void setValue(Object object) {
        this.holder.setState(object);
    }
}
