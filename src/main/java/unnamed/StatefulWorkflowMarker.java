package unnamed;

import com.squareup.workflow1.Workflow;

/**
 * Declares no members of its own. It only adds the Workflow supertype.
 */
public interface StatefulWorkflowMarker extends Workflow {
}
