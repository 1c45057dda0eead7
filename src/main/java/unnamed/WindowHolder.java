package unnamed;

import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class WindowHolder {
    public final TaggedHolder contentState;
    public final Window window;
    public final Function1 callback;
    public WindowHolder(TaggedHolder contentState, Window window, Function1 callback) {
        this.contentState = contentState;
        this.window = window;
        this.callback = callback;
    }
}
