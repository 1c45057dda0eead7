package unnamed;

/**
 * Makes the Metron logger of one log source: the source's record is given at each call, the rest
 * comes from the component. Written from its callers (the component keeps its factory under this
 * type and hands it to ProviderHolder4 as a ProviderSource).
 */
public interface MetronAssistedLogger extends ProviderSource {
    MetronLogger create(ParsedRecord sourceInfo);
}
