package unnamed;

public interface SheetHeightState extends ValueSetter, ObservedState {
    @Override
    public default Object getValue() {
      return ((IntStateHolder) this).getIntValue();
    }

    @Override
    public default void setValue(Object value) {
      int intValue = ((Number) value).intValue();
      ((IntStateHolder) this).setIntValue(intValue);
    }
}
