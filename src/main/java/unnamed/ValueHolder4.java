/*
 * Abstract flag value that exposes a raw value and a FlagExpiry as its source.
 */
package unnamed;

import com.squareup.featureflags.FlagValue;

public abstract class ValueHolder4 implements FlagValue {

    public abstract Object getValue();

    public abstract FlagExpiry getSource();
}
