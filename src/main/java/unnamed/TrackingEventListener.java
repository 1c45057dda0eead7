/*
 * Marker interface that adds no members to the workflow library's Workflow.
 */
package unnamed;

public interface TrackingEventListener extends com.squareup.workflow1.Workflow {
}
