package unnamed

/** A decorator the SDK activities apply to their root rendering (a set of them is injected). */
public interface RootUiDecorator
