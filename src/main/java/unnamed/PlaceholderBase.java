package unnamed;

/**
 * Declares no members; all behaviour comes from TamperState.
 */
public abstract class PlaceholderBase extends TamperState {}
