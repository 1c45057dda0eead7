// Stand-in for Stripe Android 21.x's NFC scanning check (not served: stripe-android stops at 20.47.3).
package com.stripe.android.common.nfcscan

import com.stripe.android.paymentsheet.state.TapToAddAvailabilityFactory

class DefaultIsNfcScanningAvailable(val tapToAddAvailabilityFactory: TapToAddAvailabilityFactory)
