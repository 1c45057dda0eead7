/*
 * Lets a type provide CaptureConfigItem reads by supplying only getConfig. Each of the eight
 * default methods passes its arguments unchanged to the item that getConfig returns and returns
 * that item's result.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

public interface ConfigDelegate extends CaptureConfigItem {
    @Override
    default Object retrieveOption(ConfigOption option, Object defaultValue) {
        return getConfig().retrieveOption(option, defaultValue);
    }

    @Override
    default Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default Set getPriorities(ConfigOption option) {
        return getConfig().getPriorities(option);
    }

    @Override
    default Object retrieveOptionWithPriority(ConfigOption option, Config.OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    @Override
    default boolean containsOption(ConfigOption option) {
        return getConfig().containsOption(option);
    }

    @Override
    default Config.OptionPriority getOptionPriority(ConfigOption option) {
        return getConfig().getOptionPriority(option);
    }

    /**
     * The matcher is passed on as is, and the wrapped item does the iteration.
     */
    @Override
    default void forEachOption(CaptureListTransform optionMatcher) {
        getConfig().forEachOption(optionMatcher);
    }

    /**
     * Every forwarding method calls this again, so returning a different item later changes what
     * all of them read.
     */
    CaptureConfigItem getConfig();

    @Override
    default Object retrieveOption(ConfigOption option) {
        return getConfig().retrieveOption(option);
    }
}
