/*
 * Declares five ProcessingMode2 constants, created once at class load in order ONE to FIVE. The
 * class adds no fields, so the constants differ only by identity and compare by reference. The
 * public constructor can still make further, distinct instances.
 */
package unnamed;

public final class ProcessingMode2 extends ProcessingModeBase {
    public static final ProcessingMode2 ONE;
    public static final ProcessingMode2 THREE;
    public static final ProcessingMode2 TWO;
    public static final ProcessingMode2 FOUR;
    public static final ProcessingMode2 FIVE;

    public ProcessingMode2() {
        super();
    }

    static {
        ONE = new ProcessingMode2();
        TWO = new ProcessingMode2();
        THREE = new ProcessingMode2();
        FOUR = new ProcessingMode2();
        FIVE = new ProcessingMode2();
    }
}
