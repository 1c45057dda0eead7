package unnamed;

public interface ScopeListener {
    void onEnterScope(ScopeContext scope);

    void onExitScope();
}
