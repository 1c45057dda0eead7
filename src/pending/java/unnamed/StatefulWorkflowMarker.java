package unnamed;

/**
 * Declares no members of its own. It only adds the StatefulWorkflowProvider supertype.
 */
public interface StatefulWorkflowMarker extends StatefulWorkflowProvider {
}
