package unnamed;

/** One fling sample that SpringState.sample gives: the start velocity, the distance it covers and its duration in ms. */
public final class SpringSample {
  public final float initialVelocity;
  public final float distance;
  public final long duration;

  public SpringSample(float initialVelocity, float distance, long duration) {
    this.initialVelocity = initialVelocity;
    this.distance = distance;
    this.duration = duration;
  }
}
