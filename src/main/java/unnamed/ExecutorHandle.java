package unnamed;

/**
 * The executor role that the codec registry holds twice (its primary and secondary executors); no caller
 * reaches a member through it.
 */
public interface ExecutorHandle {
}
