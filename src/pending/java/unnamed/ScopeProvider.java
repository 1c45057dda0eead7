package unnamed;

/**
 * Supplies the ExecutionScope that an implementing object works within.
 */
public interface ScopeProvider {
    public ExecutionScope getScope();
}
