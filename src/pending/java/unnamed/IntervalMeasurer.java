/*
 * An AbstractSpan step that stores a count in the SpanCounter from env's object slot 0, using the
 * DataKey in slot 1 to find a target position in the CodedWriter. It first sums counts from the
 * nearest marked ancestor up to the writer's current size, then advances the writer to the target,
 * adding lengths as it goes.
 */
package unnamed;

public final class IntervalMeasurer extends AbstractSpan {
    @Override
    public final void measureSpans(SelectionInfo env, ExecutionState owner, CodedWriter activity, EncodeListener use, IndexedListProvider pending) {
        SpanCounter result = (SpanCounter) env.getObjectAt(0);
        int interval = activity.findEnd((DataKey) env.getObjectAt(1));
        // The writer must start strictly before the target and, after the second loop, sit exactly
        // on it.
        if (activity.size >= interval) {
            RuntimeChecks.fail("Check failed");
        }
        ActivityParentResolver.prepare(activity, owner, interval);
        int end = activity.size;

        // Walk up to the nearest marked ancestor
        int parent;
        for (parent = activity.parent; parent >= 0 && !activity.isMarked(parent); parent = activity.parentOf(parent, activity.records)) {}

        int count = 0;

        // Records take five ints each; the second one packs a count (low bits) and flag bits
        int index = parent + 1;
        while (index < end) {
            if (activity.isInRange(end, index)) {
                // A marked in-range entry clears the sum, so only entries after the last one
                // count.
                if (activity.isMarked(index)) count = 0;
                ++index;
                continue;
            }
            // Other entries add 1 if marked, else the low 26 bits of the record's second int, then
            // skip the whole span.
            count += activity.isMarked(index) ? 1 : activity.records[activity.storageIndex(index) * 5 + 1] & 0x3ffffff;
            index += activity.spanLength(index);
        }

        while (activity.size < interval) {
            if (activity.isInRange(interval, activity.size)) {
                int current = activity.size;
                // Bit 30 of the second int, checked only below limit, makes owner descend there
                // and clears the sum.
                if (current < activity.limit && (activity.records[activity.storageIndex(current) * 5 + 1] & 0x40000000) != 0) {
                    owner.descendInto(activity.getPositionAt(activity.size));
                    count = 0;
                }
                activity.advance();
            } else {
                count += activity.readLength();
            }
        }
        if (activity.size != interval) {
            RuntimeChecks.fail("Check failed");
        }
        result.value = count;
    }

    public static final IntervalMeasurer DEFAULT = new IntervalMeasurer(0, 2, 1);

    public IntervalMeasurer(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
