package unnamed;

/**
 * The accessibility scrubber setup, over the CRM PII accessibility settings. Written from its
 * callers (the component's switching factory kind 9, the POS dialog helpers' factory).
 */
public final class BindingWrapper {
    public final TypedHolder2 piiAccessibilitySettings;

    public BindingWrapper(TypedHolder2 piiAccessibilitySettings) {
        this.piiAccessibilitySettings = piiAccessibilitySettings;
    }
}
