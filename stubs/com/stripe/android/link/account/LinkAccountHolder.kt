// Stand-in for Stripe Android 21.x's Link account holder (not served: stripe-android stops at 20.47.3).
package com.stripe.android.link.account

import androidx.lifecycle.SavedStateHandle

class LinkAccountHolder(val savedStateHandle: SavedStateHandle)
