/*
 * Tracks per-key entries in two long-keyed maps, activeJobs holding coroutine Jobs and
 * activeHandlers holding KeyWrapperExpr values, keyed by the id IcuLexer.keyOf derives from a
 * KeyEvent. e1 removes a key's entry, cancelling its Job when still active, and invokes w unless
 * that Job had already finished. L0 and c1 both route to cancelAll, which walks each map's slot
 * metadata, cancels each Job held in activeJobs and then empties both maps.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.Job

class KeyEventJobNode(context: StencilLayout, onKeyUp: () -> Unit) : androidx.compose.foundation.a(context, null, false, true, null, null, onKeyUp)
{
    val activeJobs: LongKeyMap = LongKeyMaps.createInlineArrayList()
    val activeHandlers: LongKeyMap = LongKeyMaps.createInlineArrayList()

    override fun L0()
    {
        cancelAll()
    }

    override fun V0(): androidx.compose.ui.input.pointer.f
    {
        val pointerHandler = androidx.compose.foundation.b(1, this)
        val emptyPointerState = PointerInputModifiers.EmptyPointerState
        return androidx.compose.ui.input.pointer.f(
            null,
            null,
            null,
            pointerHandler
        )
    }

    override fun U0(keyInputModifierNode: SemanticsValueSetter)
    {
    }

    override fun c1()
    {
        cancelAll()
    }

    /**
     * Looks up the handler registered for the key and always returns false.
     */
    override fun d1(keyInputModifierNode: KeyEvent): Boolean
    {
        val keyId = IcuLexer.keyOf(keyInputModifierNode)
        val handler = activeHandlers.get(keyId) as KeyWrapperExpr?
        return false
    }

    override fun e1(keyInputModifierNode: KeyEvent)
    {
        val keyId = IcuLexer.keyOf(keyInputModifierNode)
        // set when the job for this key has already completed
        var jobFinished = false
        // Three cases: no entry means w is invoked; an active Job is cancelled, removed and w
        // invoked; a Job already done is removed without invoking w.
        if (activeJobs.get(keyId) != null)
        {
            val job = activeJobs.get(keyId) as Job?
            if (job != null)
            {
                if (job.isActive)
                {
                    job.cancel()
                }
                else
                {
                    jobFinished = true
                }
            }
            activeJobs.remove(keyId)
        }
        if (!jobFinished)
        {
            w.invoke()
        }
    }

    fun cancelAll()
    {
        val jobValues = activeJobs.values
        val jobMetadata = activeJobs.metadata
        // metadata packs eight slot bytes per long; size minus 2 is the last group index and goes
        // negative for a metadata array of fewer than two longs, skipping the loop.
        val lastJobGroup = jobMetadata.size - 2
        if (lastJobGroup >= 0)
        {
            var group = 0
            while (true)
            {
                var slots = jobMetadata[group]
                // groups of eight slots that are all empty or deleted are skipped
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L)
                {
                    // For a group below the last index this yields 8; for the last group 0.inv()
                    // ushr 31 is 1, giving 7. With lastJobGroup 2, groups 0 and 1 scan 8 slots and
                    // group 2 scans 7.
                    val slotCount = 8 - ((group - lastJobGroup).inv() ushr 31)
                    for (slot in 0 until slotCount)
                    {
                        // a slot byte below 0x80 marks a used entry
                        if ((slots and 0xffL) < 0x80L)
                        {
                            (jobValues[(group shl 3) + slot] as Job).cancel()
                        }
                        // Moves the next slot byte into the low eight bits.
                        slots = slots shr 8
                    }
                    if (slotCount != 8)
                    {
                        // Only the last group has fewer than 8 slots, so the scan ends here.
                        break
                    }
                }
                // Also ends the walk when the last group was skipped as wholly empty.
                if (group == lastJobGroup)
                {
                    break
                }
                group++
            }
        }
        // The map is emptied only after each stored Job has been cancelled.
        activeJobs.clear()
        val handlerValues = activeHandlers.values
        val handlerMetadata = activeHandlers.metadata
        val lastHandlerGroup = handlerMetadata.size - 2
        if (lastHandlerGroup >= 0)
        {
            var group = 0
            while (true)
            {
                var slots = handlerMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L)
                {
                    val slotCount = 8 - ((group - lastHandlerGroup).inv() ushr 31)
                    for (slot in 0 until slotCount)
                    {
                        if ((slots and 0xffL) < 0x80L)
                        {
                            handlerValues[(group shl 3) + slot] as KeyWrapperExpr
                            // the handlers carry no job, so there is nothing to cancel here
                            (null as Job?)?.cancel()
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8)
                    {
                        break
                    }
                }
                if (group == lastHandlerGroup)
                {
                    break
                }
                group++
            }
        }
        // Handlers are dropped without any per-entry action.
        activeHandlers.clear()
    }
}
