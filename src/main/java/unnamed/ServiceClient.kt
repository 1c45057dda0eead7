package unnamed

/**
 * The device's settings store the SDK injects as its DeviceSettingsPreferences (AnalyticsFactory's
 * default kind, the component's realDeviceSettingsPreferences), over the global and the namespaced
 * preference stores. Written from its callers, which read and write it as a
 * [PreferenceSettingsStore]: its settings live in the global store's file; no caller reads the
 * namespaced store through it.
 */
class ServiceClient(
  global: PreferenceSettingsStore,
  val namespaced: PreferenceSettingsStore
) : PreferenceSettingsStore(global)
