package unnamed;

/**
 * A workflow provider that can also be told to disconnect.
 */
public interface Disconnectable extends StatefulWorkflowProvider {
    void disconnect();
}
