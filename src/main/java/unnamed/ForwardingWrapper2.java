package unnamed;

public abstract class ForwardingWrapper2 extends BaseElement {
  public final BaseElement delegate;

  public ForwardingWrapper2(BaseElement delegate) {
    this.delegate = delegate;
  }
}
