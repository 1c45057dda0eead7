/*
 * Menu-item click listener with a mode set by constructor: mode 0 invokes the Method held in
 * target on the delegate with the clicked item, and mode 1 passes the item through the target
 * wrapper's y before calling the wrapped listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class<?>[] PARAM_TYPES = {MenuItem.class};
    // 0: calls the Method in target on delegate; 1: wraps the item before passing it to delegate
    public final byte mode;
    public Object target;
    public Object delegate;

    /**
     * Leaves target and delegate null; they must be set to a Method and its receiver before the
     * first click.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }

    public MenuItemClickAdapter(androidx.appcompat.view.menu.a wrapper, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.target = wrapper;
        this.delegate = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.mode) {
            case 0:
                Object obj = this.delegate;
                Method method = (Method) this.target;
                boolean z = true;
                try {
                    // Only a primitive boolean return is read; any other return type, including
                    // void and boxed Boolean, reports true.
                    if (method.getReturnType() != Boolean.TYPE) {
                        method.invoke(obj, item);
                    } else {
                        Boolean bool = (Boolean) method.invoke(obj, item);
                        z = bool.booleanValue();
                    }
                } catch (Exception e) {
                    // Any invocation failure goes to Unreachable.report and the click reports
                    // false.
                    Unreachable.report(e);
                    z = false;
                }
                return z;
        }
        // Reached for every mode other than 0.
        return ((MenuItem.OnMenuItemClickListener) this.delegate).onMenuItemClick(((androidx.appcompat.view.menu.a) this.target).y(item));
    }
}
