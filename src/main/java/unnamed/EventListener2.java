/*
 * Callback contract that is handed a workflow action when an event happens.
 */
package unnamed;

import com.squareup.workflow1.WorkflowAction;

public interface EventListener2 {
    void onEvent(WorkflowAction workflowAction);
}
