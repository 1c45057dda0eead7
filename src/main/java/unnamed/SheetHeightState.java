package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

public interface SheetHeightState extends ValueSetter, State {
    @Override
    public default Object getValue() {
      return ((MutableIntState) this).getIntValue();
    }

    @Override
    public default void setValue(Object value) {
      int intValue = ((Number) value).intValue();
      ((MutableIntState) this).setIntValue(intValue);
    }
}
