/*
 * Holds a fixed set of four RUM action types (tap, swipe, click and back) as a shared constant.
 */
package unnamed;

import com.datadog.android.rum.model.ActionEvent;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ActionEventTypes {
    /**
     * A membership check on this set returns false for any other action type.
     */
    public static final Set<ActionEvent.ActionEventActionType> SUPPORTED_TYPES = SetsKt.setOf(new ActionEvent.ActionEventActionType[]{ActionEvent.ActionEventActionType.TAP, ActionEvent.ActionEventActionType.SWIPE, ActionEvent.ActionEventActionType.CLICK, ActionEvent.ActionEventActionType.BACK});
}
