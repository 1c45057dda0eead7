package unnamed;

import android.view.View;

import com.jalderix.nitro.core.HybridObject;

import org.jetbrains.annotations.NotNull;

public abstract class HybridViewObject extends HybridObject {

    /**
     * Represents the View of this Hybrid.
     */
    @NotNull
    public abstract View getView();

    /**
     * These hooks default to no-ops. Subclasses override only the ones they need.
     */
    public void beforeUpdate() {
        // override me
    }

    public void afterUpdate() {
        // override me
    }

    public void onDropView() {
        // override me
    }
}
