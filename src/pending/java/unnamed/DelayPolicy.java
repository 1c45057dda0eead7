package unnamed;

public interface DelayPolicy {
  public static final DelayImpl DEFAULT_DELAY = new DelayImpl(6000L, (byte) 0);
  /**
   * Evaluated once during interface initialization, after DEFAULT_DELAY.
   */
  public static final boolean initialized = initialize();

  // Builds a second delay instance while the interface is initialized.
  static boolean initialize() {
    new DelayImpl(6000L, (byte) 1);
    return true;
  }

  DelayResult create(DelayContext context);

  long getDelayMillis();
}
