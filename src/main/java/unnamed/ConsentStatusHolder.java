package unnamed;

import com.squareup.consent.status.ConsentCategory;

/**
 * The analytics pipelines' log filter policies over the consent status: kind 0 is the CDP one, 1
 * the event stream v1 one, 2 the event stream v2 one. An event is kept only while the user
 * consents to performance and analytics. Written from its callers (the component's switching
 * factory kind 23, the single-provider factory kinds 3 and 5, the log drivers, which ask it).
 */
public final class ConsentStatusHolder implements EventBatcher {
    public final ConsentStatus consentStatus;
    public final byte kind;

    public ConsentStatusHolder(ConsentStatus consentStatus, byte kind) {
        this.consentStatus = consentStatus;
        this.kind = kind;
    }

    @Override
    public boolean accept(Object event) {
        return consentStatus.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS).getValue();
    }
}
