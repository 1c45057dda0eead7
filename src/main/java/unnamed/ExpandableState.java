/*
 * Holds the expanded flag and change callback of an expandable element, along with an animatable
 * progress value and an initially empty list of entries.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ExpandableState {

    public final boolean expanded;
    public final Function0<kotlin.Unit> onChange;

    public final androidx.compose.animation.core.Animatable progress;
    public final ArrayList entries;
    public androidx.compose.foundation.interaction.Interaction delegate;

    public ExpandableState(boolean expanded, Function0 onChange) {
        this.expanded = expanded;
        this.onChange = onChange;
        // Progress starts at 0, using the spring default displacement threshold as its visibility
        // threshold.
        this.progress = androidx.compose.animation.core.AnimatableKt.Animatable(0.0f, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
        this.entries = new ArrayList();
    }
}
