package unnamed;

/** An event handed to a {@link VisitListener}. */
public interface VisitEvent {
}
