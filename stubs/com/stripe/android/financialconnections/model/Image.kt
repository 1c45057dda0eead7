// Stand-in for Stripe Android 21.x's Financial Connections Image (an image of a pane; not served: stripe-android stops
// at 20.47.3): a Parcelable and serializable value as the tree's image entry holds and writes it, no field read.
package com.stripe.android.financialconnections.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class Image : Parcelable
