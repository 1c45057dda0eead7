/*
 * A one-argument handler that stores each value it receives in the wrapped MutableStateHolder and
 * returns Unit; it also reports that holder as its owner.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetterAdapter extends FunctionReferenceBase implements ComposeActionHandler {
  public final MutableStateHolder stateHolder;

  public StateSetterAdapter(MutableStateHolder stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke(Object p1) {
    stateHolder.set(p1);
    return Unit.INSTANCE;
  }

  @Override
  public final DeclarationOwner getOwner() {
    return stateHolder;
  }
}
