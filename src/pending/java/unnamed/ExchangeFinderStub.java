package unnamed;

public final class ExchangeFinderStub implements tta {
  public final k7a address;
  public ExchangeFinderStub(k7a address) {
    this.address = address;
  }

  @Override
  public k7a a() {
    return address;
  }

  @Override
  public void cancel() {
    throw new IllegalStateException("unexpected cancel");
  }

  @Override
  public sta d() {
    throw new IllegalStateException("already connected");
  }

  @Override
  public tta f() {
    throw new IllegalStateException("unexpected retry");
  }

  @Override
  public sta g() {
      throw new IllegalStateException("already connected");
  }

  @Override
  public boolean isReady() {
      return true;
  }
}
