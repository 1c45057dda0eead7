package unnamed;

/** What a Market dialog body looks up from its context. */
public interface DialogBodyDependency {}
