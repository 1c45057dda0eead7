package unnamed

/**
 * The device's settings store as the SDK injects it; its callers cast it to [PreferenceSettingsStore].
 */
interface DeviceSettingsPreferences
