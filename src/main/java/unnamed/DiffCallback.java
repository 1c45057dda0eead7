package unnamed;

import androidx.annotation.Nullable;

public abstract class DiffCallback {
    public DiffCallback() {}

    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }

    public DiffCallback(int i) {}
}
