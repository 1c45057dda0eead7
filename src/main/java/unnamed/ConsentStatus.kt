package unnamed

import com.squareup.consent.status.ConsentCategory
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the user has consented to a [ConsentCategory], following changes. Written from its
 * callers (the payments SDK's consent status implements it; the crash reporter and the Datadog
 * consent plugin read it).
 */
interface ConsentStatus {
  fun hasConsent(category: ConsentCategory): StateFlow<Boolean>
}
