package unnamed;

/**
 * The factory of one reader's CardreaderWorkflow the SDK component binds (its factoryProvider9):
 * RealCardreaders builds each reader's workflow from these providers.
 */
public final class TerminalConfig {
    public final CardreaderWorkflowProvider providers;

    public TerminalConfig(CardreaderWorkflowProvider providers) {
        this.providers = providers;
    }
}
