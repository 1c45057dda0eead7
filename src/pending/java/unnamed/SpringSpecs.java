/*
 * Creates three shared TimedEasingSpec values at class load: 120 with Easings.standard, then 150
 * and 120 with CurveEasing(0.4f, 0.6f), each also passed 2.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final TimedEasingSpec defaultSpring;
    public static final TimedEasingSpec slowSpring;
    public static final TimedEasingSpec fastSpring;

    static {
        defaultSpring = new TimedEasingSpec(120, Easings.standard, 2);
        slowSpring = new TimedEasingSpec(150, new CurveEasing(0.4f, 0.6f), 2);
        fastSpring = new TimedEasingSpec(120, new CurveEasing(0.4f, 0.6f), 2);
    }
}
