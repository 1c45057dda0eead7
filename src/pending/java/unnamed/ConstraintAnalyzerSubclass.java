/*
 * Adds only a public constructor that forwards its widget argument to the superclass.
 */
package unnamed;

public final class ConstraintAnalyzerSubclass extends androidx.constraintlayout.core.widgets.analyzer.b {
    public ConstraintAnalyzerSubclass(androidx.constraintlayout.core.widgets.analyzer.h widget) {
        super(widget);
    }
}
