/*
 * Defines a TaskState subclass with one shared GRAPH_STOPPING instance carrying that name.
 */
package unnamed;

public final class GraphStoppingState extends TaskState {
  public static final GraphStoppingState GRAPH_STOPPING = new GraphStoppingState("GRAPH_STOPPING");

  public GraphStoppingState(String name) {
     super(name);
  }
}
