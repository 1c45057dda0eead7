package unnamed;

public interface ScopeListener {
    void onEnterScope(scope scope);

    void onExitScope();
}
