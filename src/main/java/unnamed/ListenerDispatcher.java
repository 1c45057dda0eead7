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
    // Mode 0 forwards to a target listener. The other modes, androidx.core's font request callbacks, stay out of the
    // build (README: cases that stay out of the built file).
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
