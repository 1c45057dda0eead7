/*
 * A no-argument action whose effect depends on kind: 0 returns the value of the list's first
 * element, 1 invalidates every ViewManager in the list, and any other kind trims memory on each.
 * Kinds other than 0 return Unit.
 */
package unnamed;

import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewManagerAction implements Function0 {
    public final byte kind;
    public final ArrayList managers;

    public ViewManagerAction(ArrayList managers, byte kind) {
        this.kind = kind;
        this.managers = managers;
    }

    @Override
    public final Object invoke() {
        Iterator iterator;
        byte kind = this.kind;
        ArrayList managers = this.managers;
        switch(kind) {
            case 0: {
                // Kind 0 needs a non-empty list whose first element is a ValueProvider; an empty
                // list throws IndexOutOfBoundsException.
                return ((ValueProvider) managers.get(0)).get();
            }
            case 1: {
                iterator = managers.iterator();
                while(iterator.hasNext()) {
                    ((ViewManager)iterator.next()).invalidate();
                }

                return Unit.INSTANCE;
            }
            default: {
                iterator = managers.iterator();
                while(iterator.hasNext()) {
                    ((ViewManager)iterator.next()).trimMemory();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
