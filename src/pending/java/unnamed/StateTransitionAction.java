package unnamed;

public final class StateTransitionAction extends NoOpStateListener {
    public final byte kind;
    public StateEvent owner;

    public StateTransitionAction() {
        super();
        this.kind = (byte) 1;
    }

    public StateTransitionAction(StateEvent state, byte kind) {
        super();
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public void onFailed(StateEvent state) {
        switch (this.kind) {
            case 0:
                StateOwner owner = (StateOwner) this.owner;
                owner.listeners.remove(state);
                if (!owner.isFinished()) {
                    owner.notifyState(owner, Logger6.FAILED, false);
                    owner.finished = true;
                    owner.notifyState(owner, Logger6.CLOSED, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPaused(StateEvent state) {
        switch (this.kind) {
            case 1:
                StateOwner owner = (StateOwner) this.owner;
                int count = owner.pendingCount - 1;
                owner.pendingCount = count;
                if (count == 0) {
                    owner.isRunning = false;
                    owner.onAllResumed();
                }
                state.unregister(this);
                return;
            case 2:
                this.owner.pause();
                state.unregister(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResumed(StateEvent state) {
        switch (this.kind) {
            case 1:
                StateOwner owner = (StateOwner) this.owner;
                if (!owner.isRunning) {
                    owner.startRunning();
                    owner.isRunning = true;
                    break;
                }
                break;
        }
    }
}
