/*
 * Named view states, each holding an Android drawable-state set.
 */
package com.ui.theming

internal sealed class ViewState(val state: IntArray) {
    /**
     * An empty set matches any state.
     */
    object Default : ViewState(intArrayOf())

    object Enabled : ViewState(intArrayOf(android.R.attr.state_enabled))

    /**
     * A negated attribute matches views that lack that state.
     */
    object Disabled : ViewState(intArrayOf(-android.R.attr.state_enabled))

    object Checked : ViewState(intArrayOf(android.R.attr.state_checked))

    object Unchecked : ViewState(intArrayOf(-android.R.attr.state_checked))
}
