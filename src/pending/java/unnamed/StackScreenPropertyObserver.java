/*
 * Reacts to changes in one of two StackScreen properties, and only when the value actually
 * changes. Kind 0 tracks a Boolean that starts false and notifies the screen's
 * prevent-native-dismiss observer. Kind 1 tracks the activity mode and queues an attach or detach
 * operation on the stack host's change set. Each constructor sets the kind and the initial value,
 * and afterChange dispatches on kind.
 */
package unnamed;

import com.swmansion.rnscreens.gamma.stack.host.StackHost;
import com.swmansion.rnscreens.gamma.stack.screen.StackScreen;

import kotlin.reflect.KProperty;

public final class StackScreenPropertyObserver
extends ObservableProperty {
    /**
     * Set to 1 by the activity-mode constructor and 0 by the Boolean one; any value other than 0
     * takes the activity-mode branch.
     */
    public final byte kind;
    public final StackScreen screen;

    public StackScreenPropertyObserver(StackScreen.ActivityMode mode, StackScreen stackScreen) {
        super(mode);
        this.kind = 1;
        this.screen = stackScreen;
    }

    public StackScreenPropertyObserver(StackScreen stackScreen) {
        super(Boolean.FALSE);
        this.kind = 0;
        this.screen = stackScreen;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object object, Object object2) {
        StackScreen screen = this.screen;
        switch (this.kind) {
            case 0: {
                // object is the old value and object2 the new; equal values do nothing.
                boolean booleanValue = (Boolean) object2;
                if (((Boolean) object).booleanValue() != booleanValue) {
                    PreventDismissObserver observer = screen.getPreventNativeDismissChangeObserver$react_native_screens_release();
                    if (observer != null) {
                        ((PreventDismissObserverImpl) observer).onChanged();
                    }
                }
                return;
            }
            default: {
                StackScreen.ActivityMode activityMode2 = (StackScreen.ActivityMode) object2;
                if ((StackScreen.ActivityMode) object != activityMode2) {
                    // get may yield null, and then nothing is queued.
                    StackHost stackHost = (StackHost) screen.getStackHost$react_native_screens_release().get();
                    if (stackHost != null) {
                        StackChangeSet changes = stackHost.c;
                        // The mode is read back from the screen, not from object2.
                        StackScreen.ActivityMode activityMode = screen.getActivityMode();
                        switch (activityMode) {
                            case DETACHED: {
                                changes.detachOperations.add(new DetachOperation(screen));
                                break;
                            }
                            case ATTACHED: {
                                changes.attachOperations.add(new AttachOperation(screen));
                                break;
                            }
                            default:
                                Errors.unreachable();
                                break;
                        }
                    }
                }
                return;
            }
        }
    }
}
