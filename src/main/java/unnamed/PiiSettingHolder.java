/*
 * Holds one AccessibilityPiiSetting reference, set at construction and never replaced.
 */
package unnamed;

public final class PiiSettingHolder {
    public final AccessibilityPiiSetting source;

    public PiiSettingHolder(AccessibilityPiiSetting accessibilityPiiSetting) {
        this.source = accessibilityPiiSetting;
    }
}
