// Stand-in for Stripe React Native's CustomPaymentMethodActivity (com.lorbelor is the tree's name for its package;
// the activity hosts Stripe Android 23.x's custom payment method flow, which no registry here serves): only the
// activity, which the tree's runnable finishes.
package com.lorbelor

import android.app.Activity

class CustomPaymentMethodActivity : Activity()
