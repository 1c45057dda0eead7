package unnamed;

public abstract class ObjectIds {

  /**
   * Each appendArc call adds one arc, giving 1.3.6.1.4.1.3029.1.5.1.
   */
  public static final ReasonFlags BASE_OID =
      new ReasonFlags("1.3.6.1.4.1.3029").appendArc("1").appendArc("5").appendArc("1");
}
