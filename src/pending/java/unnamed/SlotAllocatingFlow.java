package unnamed;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Keeps an array of slots that are allocated and freed under this object's lock,
 * and tracks the number of allocated slots in a lazily created state flow.
 */
public abstract class SlotAllocatingFlow {

    public FlowSlot[] slots;
    public int allocatedCount;
    public int nextSlot;
    public IntStateFlow subscriptionCount;

    /**
     * Created lazily under the lock and seeded with the current count, so a late observer starts
     * from the true number of allocated slots.
     */
    public final IntStateFlow getSubscriptionCount() {
        IntStateFlow v;
        synchronized (this) {
            v = subscriptionCount;
            if (v == null) {
                int allocatedCount = this.allocatedCount;
                v = new IntStateFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                v.tryEmit(allocatedCount);
                subscriptionCount = v;
            }
        }
        return v;
    }

    /**
     * Creates the initial slot array. Can be overridden for a more specific implementation.
     */
    public FlowSlot[] createSlotArray() {
        return new DefaultFlowSlot[2];
    }

    /**
     * Creates a new slot object. Can be overridden for a more specific implementation.
     */
    public FlowSlot createSlot() {
        return new DefaultFlowSlot();
    }

    /**
     * Allocates a free slot, growing the slot array when all slots are taken.
     */
    public final FlowSlot allocate() {
        FlowSlot[] slots;
        FlowSlot slot;
        IntStateFlow subscriptionCount;
        synchronized (this) {
            // Allocate a slot, allocate an array if there were none
            slots = this.slots;
            if (slots == null) {
                Object[] result = createSlotArray();
                slots = (FlowSlot[]) result;
                this.slots = slots;
            } else if (allocatedCount >= slots.length) {
                Object[] result = Arrays.copyOf(slots, slots.length * 2);
                this.slots = slots = (FlowSlot[]) result;
            }
            // The search starts just after the previously found slot and wraps to index 0 at the
            // end.
            int index = nextSlot;
            while (true) {
                slot = slots[index];
                if (slot == null) {
                    slot = createSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) index = 0;
                if (slot.tryAllocate(this)) break; // found free slot
            }
            nextSlot = index; // next slot after the found one
            allocatedCount++;
            subscriptionCount = this.subscriptionCount; // retrieve (snapshot) of subscription count stateflow
        }
        // increment the total number of subscribers
        if (subscriptionCount != null) subscriptionCount.increment(1);
        return slot;
    }

    /**
     * Frees the given slot and resumes the continuations it releases.
     */
    public final void free(FlowSlot slot) {
        Continuation[] toResumeArray;
        IntStateFlow subscriptionCount;
        synchronized (this) {
            // Release a slot, reset the next index when no slots are allocated
            allocatedCount--;
            subscriptionCount = this.subscriptionCount;
            // With nothing allocated, the next search restarts at the front of the array.
            if (allocatedCount == 0) {
                nextSlot = 0;
            }
            // Throws on a null slot before release is called.
            slot.getClass();
            toResumeArray = slot.release(this);
        }
        // Resume those that need to be resumed outside the lock
        for (Continuation toResume : toResumeArray) {
            // Released entries may be null and are skipped.
            if (toResume != null) {
                toResume.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
        }
        // decrement the total number of subscribers
        if (subscriptionCount != null) {
            // Updated only after the lock is released, in the same way allocate updates it.
            subscriptionCount.increment(-1);
        }
    }
}
