package unnamed;

/**
 * The media DRM helper, over the stored DRM id preference. Written from its callers (the
 * component's switching factory kind 7, the Widevine DRM id).
 */
public final class SourceConsumer {
    public final AccessibilityPiiSettingWrapper drmIdPreference;

    public SourceConsumer(AccessibilityPiiSettingWrapper drmIdPreference) {
        this.drmIdPreference = drmIdPreference;
    }
}
