package unnamed;

/**
 * A state of a task graph, named by its name.
 */
public abstract class TaskState {
    public final String name;

    public TaskState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
