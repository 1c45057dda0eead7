package unnamed;

import android.view.KeyEvent;

public final class TopKeyDownEvent extends KeyEventBase {
    @Override
    public final String i() {
        // Only the event name differs; everything else comes from KeyEventBase.
        return "topKeyDown";
    }

    public TopKeyDownEvent(int i, KeyEvent keyEvent, int j) {
        super(i, keyEvent, j);
    }
}
