/*
 * Abstract base that holds one static int flag, fixed at zero.
 */
package unnamed;

public abstract class BaseConstants extends AbstractBase {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
