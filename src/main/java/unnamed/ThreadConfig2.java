/*
 * Pairs an executor with a thread count computed once per instance.
 */
package unnamed;

public final class ThreadConfig2 {

  public final ThreadExecutor executor;
  /**
   * The processor count minus two, but at least 4: 8 cores give 6, and 4 cores give 4.
   */
  public final int threadCount = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);

  public ThreadConfig2(ThreadExecutor executor) {
    this.executor = executor;
  }
}
