package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/** The one React host of the process, made by SwitchFunction0's case 15 on first use. */
public final class ReactHostHolder {
    public static ReactHostImpl host;
}
