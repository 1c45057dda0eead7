package unnamed;

import java.util.ArrayList;

/**
 * What SwitchDisposable's case 6 removes a listener from: an owner of a listener list (written from it; no file of
 * the tree registers one or says whose list it is).
 */
public class ListenerOwner {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
