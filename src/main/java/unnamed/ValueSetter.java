package unnamed;

public interface ValueSetter extends ObservedState {
    void setValue(Object value);
}
