package unnamed;

public interface SizeProvider {

  default float getDefaultValue() {
    return 0.0f;
  }

  /**
   * getDefaultValue returns 0 unless overridden.
   */
  void layout(
          DensityConverter density,
          int constraint,
          int[] currentItemSizes,
          int[] outSizes);
}
