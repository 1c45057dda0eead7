/*
 * Defines a config entry for a custom RUM endpoint, keyed by its flag name and read through the
 * default flag value provider, with an empty-string default.
 */
package unnamed;

public final class CustomRumEndpointOption extends ConfigEntry {
    public static final CustomRumEndpointOption CUSTOM_RUM_ENDPOINT = new CustomRumEndpointOption("mpr-datadog-custom-rum-endpoint", DefaultFlagValueProvider.INSTANCE, "", 8);

    public CustomRumEndpointOption(String str, FlagValueProvider flagValueProvider, String str2, int i) {
        super(str, flagValueProvider, str2, i);
    }
}
