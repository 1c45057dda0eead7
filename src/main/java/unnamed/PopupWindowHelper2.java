package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper2 {
    public static int maxAvailableHeight(PopupWindow popupWindow, View view, int i, boolean z) {
        return popupWindow.getMaxAvailableHeight(view, i, z);
    }
}
