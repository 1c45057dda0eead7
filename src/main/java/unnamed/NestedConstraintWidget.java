/*
 * A ConstraintWidget that owns a list of child widgets and passes solver resets down to them,
 * reaching nested containers recursively.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class NestedConstraintWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // The child list is emptied before the base class runs its own reset.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache biometricStatusChecker) {
        super.resetSolverVariables(biometricStatusChecker);
        // The size is read once, so the list must not change while the children are being reset.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            (this.children.get(i)).resetSolverVariables(biometricStatusChecker);
        }
    }

    /**
     * Walks nested containers depth first through their own resetChildren and does nothing to
     * plain children.
     */
    public void resetChildren() {
        ArrayList childList = this.children;
        if (childList != null) {
            int size = childList.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = this.children.get(i);
                if (constraintWidget instanceof NestedConstraintWidget)
                    ((NestedConstraintWidget) constraintWidget).resetChildren();
            }
        }
    }
}
