/*
 * Maps each WorkflowActionLogType ordinal to a case number 1, 2 or 3, so a switch can branch on
 * this int array instead of the enum.
 */
package unnamed;

import com.squareup.workflow1.tracing.ActionAppliedLogLine$WorkflowActionLogType;

public abstract class WorkflowActionLogTypeMappings {
    public static final int[] $SwitchMap$com$squareup$workflow1$tracing$ActionAppliedLogLine$WorkflowActionLogType;

    static {
        // Sized by the enum's constant count at run time; ordinals not set below stay 0.
        int[] is = new int[ActionAppliedLogLine$WorkflowActionLogType.values().length];
        try {
            is[ActionAppliedLogLine$WorkflowActionLogType.RENDERING_CALLBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionAppliedLogLine$WorkflowActionLogType.WORKER_OUTPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionAppliedLogLine$WorkflowActionLogType.CASCADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$workflow1$tracing$ActionAppliedLogLine$WorkflowActionLogType = is;
    }
}
