/*
 * Creates a value once on demand and shares it across threads, tracking the Init, Creating,
 * Success and Failure states under the object's monitor. The first getOrCreate caller moves the
 * state to Creating and runs the factory. Concurrent callers wait until the state settles, then
 * return the value or rethrow the recorded failure. A failure stays sticky, so later calls fail at
 * once, until reset restores the initial value and the Init state.
 */
package unnamed;

import com.facebook.react.runtime.BridgelessAtomicRef$State;

public final class BridgelessAtomicRef {

    public volatile Object value;

    public final Object initialValue;

    public volatile BridgelessAtomicRef$State state;

    public volatile String errorMessage;

    public BridgelessAtomicRef(InitialValueSource source) {
        // The source object is both the starting value and what reset restores.
        this.value = source;
        this.initialValue = this.value;
        this.state = BridgelessAtomicRef$State.Init;
        this.errorMessage = "";
    }

    public synchronized Object getValue() {
        Object current_value = this.value;
        if (current_value == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            return current_value;
        }
    }

    public synchronized Object peekValue() {
        return this.value;
    }

    public Object getOrCreate(ValueFactory factory) {
        BridgelessAtomicRef$State successState = BridgelessAtomicRef$State.Success;
        boolean interrupted = false;
        boolean shouldInitialize = false;
        // Only the thread that changes the state to Creating builds the value, and checking and
        // changing it under one lock keeps a second creator out.
        synchronized(this) {
            if (this.state == successState) {
                return this.getValue();
            }

            if (this.state == BridgelessAtomicRef$State.Failure) {
                throw new RuntimeException("BridgelessAtomicRef: Failed to create object. Reason: " + errorMessage);
            }

            if (this.state != BridgelessAtomicRef$State.Creating) {
                this.state = BridgelessAtomicRef$State.Creating;
                shouldInitialize = true;
            }
        }

        if (shouldInitialize) {
            try {
                Object value = null;

                // The factory runs without holding the lock, so getValue and peekValue are not
                // blocked meanwhile. If it returns null, getValue below throws
                // IllegalStateException, the catch turns Success into Failure, and waiters see the
                // message Required value was null.
                this.value = factory.create();
                synchronized(this) {
                    this.state = successState;
                    this.notifyAll();
                    value = this.getValue();
                }

                return value;
            } catch (RuntimeException throwable) {
                synchronized(this) {
                    this.state = BridgelessAtomicRef$State.Failure;

                    this.errorMessage = String.valueOf(throwable.getMessage());
                    this.notifyAll();
                }

                ErrorLogger.log("BridgelessAtomicRef: Failed to create object.", throwable);
                throw throwable;
            }

        } else {
            synchronized(this) {
                // The loop rechecks the state after every wakeup. An interrupt is remembered and
                // restored after the wait instead of abandoning it.
                while(this.state == BridgelessAtomicRef$State.Creating) {
                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                Object value = null;

                if (this.state == BridgelessAtomicRef$State.Failure) {
                    throw new RuntimeException("BridgelessAtomicRef: Failed to create object. Reason: " + errorMessage);
                } else {
                    value = this.getValue();
                }

                return value;
            }
        }
    }

    public synchronized void reset() {
        this.value = initialValue;
        this.state = BridgelessAtomicRef$State.Init;
        this.errorMessage = "";
    }
}
