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
    if (currentMode != 0) {
      if (currentMode != 1) {
        RequestResult result = (RequestResult) arg;
        ArrayList pendingListeners;
        // The list is looked up and removed under the lock, so it is taken at most once. Listeners
        // run after the lock is released.
        synchronized (RequestWorker.LOCK) {
          PendingMap pendingRequests = RequestWorker.PENDING;
          pendingListeners = (ArrayList) pendingRequests.get((String) this.target);
          // No pending entry for this key: nothing to notify.
          if (pendingListeners == null) {
            return;
          }

          pendingRequests.remove((String) this.target);
        }

        for (int index = 0; index < pendingListeners.size(); ++index) {
          Consumer pendingListener = (Consumer) pendingListeners.get(index);
          pendingListener.accept(result);
        }
      } else {
        RequestResult result = (RequestResult) arg;
        if (result == null) {
          // A null result is replaced, so onResult never receives null.
          result = new RequestResult(-3);
        }

        NfcManager2 reader = (NfcManager2) this.target;
        reader.onResult(result);
      }
    } else {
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
