package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchingRunnable extends LifecycleHooks {
    public final byte kind;
    public final Object target;

    public DispatchingRunnable(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    private final void noOp() {
    }

    @Override
    public final void onCreate() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((AtomicBoolean) this.target).set(true);
                break;
            case 2:
                ((ScheduledWork) this.target).start();
                return;
            case 3:
                ((WorkUnit) this.target).start();
                return;
            case 4:
                ((WorkBatch) this.target).start();
                return;
            case 5:
                ((WorkUnit) this.target).start();
                return;
            default: {
                WorkSession session = (WorkSession) this.target;
                if (session.isActive()) {
                    session.worker.trigger();
                }
                return;
            }
        }
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0: {
                StartupCoordinator coordinator = (StartupCoordinator) this.target;
                if (coordinator.state.isReady()) {
                    coordinator.dispatcher.dispatch();
                }
                return;
            }
            default:
                return;
        }
    }
}
