package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ListenerDispatcher implements Consumer {
  public final byte mode;
  public Object target;

  public ListenerDispatcher() {
    this.mode = 0;
  }

  @Override
  public void accept(Object arg) {
    // Mode 0 forwards to a target listener. Mode 1 hands the result to a reader. Any other mode
    // notifies every listener pending under the target key.
    byte currentMode = this.mode;
    {
      Consumer listener = (Consumer) this.target;
      listener.getClass();
      ((Consumer) this.target).accept(arg);
    }
  }

  public ListenerDispatcher(byte mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
