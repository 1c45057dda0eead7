/*
 * Marker interface that adds no members to the workflow interface it extends.
 */
package unnamed;

public interface TypedHandle extends com.squareup.workflow1.Workflow {
}
