package unnamed;

import kotlin.Unit;

public final class SelectCancelHandler extends CancelHandler
{
    public final kotlinx.coroutines.i continuation;
    public final SelectTarget select;
    
    public SelectCancelHandler(final kotlinx.coroutines.i continuation, final SelectTarget select) {
        this.continuation = continuation;
        this.select = select;
    }
    
    @Override
    public final void onCancel(final Throwable cause) {
        ((kotlinx.coroutines.selects.b) this.select).h(this.continuation, Unit.INSTANCE);
    }

    @Override
    public final boolean isCancellable() {
        // Always false.
        return false;
    }
}
