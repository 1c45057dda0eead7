/*
 * Task state that marks a stopped graph, exposed as a shared singleton constant.
 */
package unnamed;

public final class GraphStopped extends TaskState {
  public static final GraphStopped GRAPH_STOPPED = new GraphStopped("GRAPH_STOPPED");

  public GraphStopped(String name) {
    super(name);
  }
}
