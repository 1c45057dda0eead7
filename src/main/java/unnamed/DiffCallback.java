/*
 * Base for list-diff callbacks: subclasses supply both list sizes and the item identity and
 * content checks that DiffUtil uses to compute updates.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

public abstract class DiffCallback extends DiffUtil.Callback {
    public DiffCallback() {}

    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    /**
     * Returning null gives no partial-change payload.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }

    public DiffCallback(int i) {}
}
