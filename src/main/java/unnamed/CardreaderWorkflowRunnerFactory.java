package unnamed;

/**
 * What RealCardreaders starts each reader's workflow runner with: the reader workflow factory and
 * the runtime configuration every cardreader workflow runner gets.
 */
public final class CardreaderWorkflowRunnerFactory {
    public final TerminalConfig readerFactory;
    public final SettingsDependencies runnerConfig;

    public CardreaderWorkflowRunnerFactory(TerminalConfig readerFactory, SettingsDependencies runnerConfig) {
        this.readerFactory = readerFactory;
        this.runnerConfig = runnerConfig;
    }
}
