package unnamed;

public interface StateListener {
  void onOpen();

  default void onEvent(StateEvent it) {
    this.onDone(it);
  }

  void onClose();

  void onSuspend(StateEvent event);

  void onFail(StateEvent event);

  void onDone(StateEvent event);

  default void onFailEvent(StateEvent it) {
    this.onFail(it);
  }
}
