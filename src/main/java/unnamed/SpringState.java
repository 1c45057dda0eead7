/*
 * Holds two coefficients whose product scales a logarithmic decay, and turns an input value into a
 * SpringSample.
 */
package unnamed;

public final class SpringState {
  public float amplitude;
  public float damping;

  public SpringState() {}

  public SpringState(float f, float f2) {
    this.damping = f;
    this.amplitude = f2;
  }

  public SpringSample sample(float f) {
    // With D = DECELERATION_RATE and L = logDecay(f), the second value is exp(D/(D-1)*L) times
    // damping*amplitude; the third is exp(L/(D-1))*1000, truncated to a long.
    double exp =
        Math.exp(FlingConstants.DECELERATION_RATE / (FlingConstants.DECELERATION_RATE - 1.0d)
                * logDecay(f))
            * (this.damping * this.amplitude);
    double exp2 =
        Math.exp(logDecay(f) / (FlingConstants.DECELERATION_RATE - 1.0d))
            * 1000.0d;
    return new SpringSample(f, (float) exp, (long) exp2);
  }

  public double logDecay(float f) {
    return Math.log(
        (double) (Math.abs(f) * 0.35F)
            / (this.damping * this.amplitude));
  }

  public SpringState(int i) {}
}
