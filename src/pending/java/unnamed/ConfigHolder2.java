/*
 * Serves one ConfigSet as the configuration for three interfaces. getIntValue reads
 * INT_VALUE_OPTION through getOption and unboxes it, so a null option value throws
 * NullPointerException.
 */
package unnamed;

public final class ConfigHolder2 implements CaptureConfigSource, OptionSource, ThreadSettings {
    public final ConfigSet config;

    public ConfigHolder2(ConfigSet configSet) {
        this.config = configSet;
    }

    @Override
    public final BaseConfig getConfig() {
        return this.config;
    }

    @Override
    public final int getIntValue() {
        return (Integer) getOption(OptionKeys.INT_VALUE_OPTION);
    }
}
