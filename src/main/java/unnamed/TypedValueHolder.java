package unnamed;

import com.squareup.workflow1.WorkflowAction;
import java.util.Objects;

public final class TypedValueHolder {
    public final Class klass;
    public final WorkflowAction.Updater holder;

    public TypedValueHolder(Class klass, WorkflowAction.Updater renderBuilder) {
        this.klass = klass;
        this.holder = renderBuilder;
    }

    public final Object getValue() {
        Object value = this.holder.getState();
        Objects.requireNonNull(value);
        return value;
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
