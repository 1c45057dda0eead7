package unnamed;

import androidx.annotation.Nullable;

public abstract class DiffCallback {
    public DiffCallback() {}

    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }

    public DiffCallback(int i) {}
}
