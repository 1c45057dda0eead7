@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreaders

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption point of [DipSlotSettingMapCollector.emit]: stores the result, marks the label as
 * resumed and re-enters the collector.
 */
class DipSlotSettingMapEmitContinuation(
    @JvmField val collector: DipSlotSettingMapCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption while the low bits keep the step; label 1 becomes
        // -2147483647.
        label = label or Int.MIN_VALUE
        // The value argument is null here; the resumed value travels in result instead.
        return collector.emit(null, this)
    }
}
