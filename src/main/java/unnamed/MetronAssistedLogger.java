package unnamed;

/**
 * The component's assisted Metron logger. Written from its callers (the component keeps its factory under this
 * type and hands it to ProviderHolder4 as a ProviderSource).
 */
public interface MetronAssistedLogger extends ProviderSource {
}
