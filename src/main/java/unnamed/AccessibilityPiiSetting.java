package unnamed;

/**
 * The accessibility privacy setting that PiiSettingHolder holds.
 */
public interface AccessibilityPiiSetting {
}
