package unnamed;

import androidx.compose.runtime.State;

public interface ValueSetter extends State {
    void setValue(Object value);
}
