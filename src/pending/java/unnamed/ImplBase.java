package unnamed;

/**
 * Declares nothing itself; concrete subclasses supply what TraceSupport requires.
 */
public abstract class ImplBase implements TraceSupport {}
