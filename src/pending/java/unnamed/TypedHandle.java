package unnamed;

/**
 * Adds no members to StatefulWorkflowProvider.
 */
public interface TypedHandle extends StatefulWorkflowProvider {
}
