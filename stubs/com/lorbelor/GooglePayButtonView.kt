// Stand-in for Stripe React Native's GooglePayButtonView (com.lorbelor is the tree's name for its package; the view
// draws Google Pay's button from Stripe Android 23.x, which no registry here serves): only the view, which the
// tree's runnable measures and lays out again at its current bounds.
package com.lorbelor

import android.content.Context
import android.widget.FrameLayout

class GooglePayButtonView(context: Context) : FrameLayout(context)
