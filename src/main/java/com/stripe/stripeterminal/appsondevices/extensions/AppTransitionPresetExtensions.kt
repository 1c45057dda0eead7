/*
 * Maps each AppTransitionPreset to the enter and exit anim resource IDs bundled in this library.
 * Neither when has an else branch, so adding a preset fails compilation until both getters map it.
 */
package com.stripe.stripeterminal.appsondevices.extensions

import com.stripe.stripeterminal.appsondevices.R.anim
import com.stripe.stripeterminal.external.models.AppTransitionPreset

internal val AppTransitionPreset.enterAnim: Int
    get() =
        when (this) {
            AppTransitionPreset.SLIDE_FROM_BOTTOM ->
                anim.stripe_terminal_reader_transition_slide_from_bottom_enter
        }

internal val AppTransitionPreset.exitAnim: Int
    get() =
        when (this) {
            AppTransitionPreset.SLIDE_FROM_BOTTOM ->
                anim.stripe_terminal_reader_transition_slide_from_bottom_exit
        }
