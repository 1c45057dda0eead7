/*
 * Shared constants: a ThreadCounter from PaintFactory.create(0) and the OPTIONAL camera config
 * option priority.
 */
package unnamed;

import androidx.camera.core.impl.Config$OptionPriority;

public abstract class ConfigOptions {
    public static final ThreadCounter defaultValue = PaintFactory.create(0);
    public static final Config$OptionPriority optionalPriority = Config$OptionPriority.OPTIONAL;
}
