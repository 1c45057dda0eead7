package unnamed;

/**
 * The DRM id preference: the stored setting it wraps. Written from its callers (the tagged provider
 * factory's default kind, the media DRM helper, the Widevine DRM id).
 */
public final class AccessibilityPiiSettingWrapper {
    public final AccessibilityPiiSetting setting;

    public AccessibilityPiiSettingWrapper(AccessibilityPiiSetting setting) {
        this.setting = setting;
    }
}
