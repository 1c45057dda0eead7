package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class NestedConstraintWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void A() {
        // The child list is emptied before the base class runs its own A.
        this.children.clear();
        super.A();
    }

    @Override
    public final void C(BiometricStatusChecker biometricStatusChecker) {
        super.C(biometricStatusChecker);
        int size = this.children.size();
        // size is read once, so children added during the loop are not visited.
        for (int i = 0; i < size; i++) {
            ((ConstraintWidget) this.children.get(i)).C(biometricStatusChecker);
        }
    }

    public void resetChildren() {
        ArrayList childList = this.children;
        // Guarded because the public field can be reassigned to null.
        if (childList != null) {
            int size = childList.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = (ConstraintWidget) this.children.get(i);
                // Recursion descends only through nested widgets.
                if (constraintWidget instanceof NestedConstraintWidget)
                    ((NestedConstraintWidget) constraintWidget).resetChildren();
            }
        }
    }
}
