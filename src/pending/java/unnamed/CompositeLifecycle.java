/*
 * Combines a group of child trackers into one lifecycle that reports to a single listener. Each
 * child source in the config gets a CameraStateTracker that reports back to this object, and the
 * whole counts as running while any child is running. Start and stop events from children reach
 * the listener only when that combined state flips, while resume, pause and error pass straight
 * through. close closes every tracker.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class CompositeLifecycle implements RunnableResource, LifecycleListener, Closeable {
    public final LifecycleListener listener;
    public final ArrayList<CameraStateTracker> children;
    public boolean running;

    public CompositeLifecycle(ChildGroupConfig childrenStarter, LifecycleListener listener) {
        listener.getClass();
        this.listener = listener;
        ArrayList<ProviderPair3> sources = childrenStarter.children;
        ArrayList<CameraStateTracker> trackers = new ArrayList<>(CollectionsKt.w(sources));
        Iterator<ProviderPair3> i = sources.iterator();
        while (i.hasNext()) {
            // A null source fails here with NullPointerException.
            trackers.add(new CameraStateTracker(Objects.requireNonNull(i.next()), this));
        }
        this.children = trackers;
        boolean anyRunning = false;
        if (!this.children.isEmpty()) {
            Iterator<CameraStateTracker> t = this.children.iterator();
            while (t.hasNext()) {
                if (t.next().running) {
                    anyRunning = true;
                    break;
                }
            }
        }
        // The initial state is recorded without notifying the listener, so children already
        // running at construction never produce an onStart.
        this.running = anyRunning;
    }

    public final void updateRunning() {
        // Acts only on a change: for example, the first child starting while none ran sends
        // onStart once, and a second child starting sends nothing.
        if (this.running != isRunning()) {
            if (!this.running && isRunning()) {
                this.listener.onStart();
            } else if (this.running && !isRunning()) {
                this.listener.onStop();
            }
            // isRunning rescans the children on each call, and the result is cached here for the
            // next comparison.
            this.running = isRunning();
        }
    }

    @Override
    public final boolean isRunning() {
        ArrayList<CameraStateTracker> arrayList = this.children;
        boolean found = false;
        // An empty list skips the scan and reports not running.
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator<CameraStateTracker> i = arrayList.iterator();
            while (true) {
                if (!i.hasNext()) {
                    break;
                }
                if (i.next().running) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    @Override
    public final void onStart() {
        // Children call onStart and onStop, and each call only matters if it changes the combined
        // state.
        updateRunning();
    }

    @Override
    public final void onStop() {
        updateRunning();
    }

    @Override
    public final void onResume() {
        this.listener.onResume();
    }

    @Override
    public final void onPause() {
        this.listener.onPause();
    }

    @Override
    public final void onError(Error error) {
        this.listener.onError(error);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        Iterator<CameraStateTracker> i = this.children.iterator();
        while (i.hasNext()) {
            i.next().close();
        }
    }
}
