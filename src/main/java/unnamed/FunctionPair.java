package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair implements CallbackHandler {
  public final Function1 primaryCallback;
  public final Function1 secondaryCallback;

  public FunctionPair(Function1 primaryCallback, Function1 secondaryCallback) {
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
  }
}
