package unnamed;

/** Told of an event in each of three places. */
public interface VisitListener {
    void acceptVisitor(VisitEvent event);

    void acceptVisitorAlt(VisitEvent event);

    void acceptVisitorOther(VisitEvent event);
}
