package unnamed;

/**
 * Receives WorkflowAction events one at a time.
 */
public interface EventListener2 {
    void onEvent(WorkflowAction workflowAction);
}
