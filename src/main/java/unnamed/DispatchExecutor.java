package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * An Executor whose behaviour is fixed by a mode byte chosen at construction. Modes 0, 1, 4 and
 * any unlisted value run the command on the calling thread. Mode 2 posts it to the main looper, 3
 * starts a new thread, and 5 hands it to UiThreadUtil.runOnUiThread. Mode 6 runs it inline only
 * when already on the UI thread.
 */
public final class DispatchExecutor implements Executor {
	public static volatile DispatchExecutor instance;

	public final byte mode;
	public final static DispatchExecutor DIRECT = new DispatchExecutor((byte) 1);

	public DispatchExecutor(final byte mode) {
		this.mode = mode;
	}

	public static DispatchExecutor getInstance() {
		// Double-checked locking on a volatile field, so the shared mode-0 instance is created at
		// most once even under concurrent first calls.
		if (instance != null) return instance;
		synchronized (DispatchExecutor.class) {
			if (instance == null) instance = new DispatchExecutor((byte) 0);
		}
		return instance;
	}

	@Override
	public void execute(Runnable command) {
		switch (mode) {
			case 0:
				command.run();
				break;
			case 1:
				command.run();
				break;
			case 2:
				new Handler(Looper.getMainLooper()).post(command);
				break;
			case 3:
				new Thread(command).start();
				break;
			case 4:
				// Modes 4, 5 and 6 reject a null command with NullPointerException before running
				// or scheduling anything.
				Objects.requireNonNull(command).run();
				break;
			case 5:
				Objects.requireNonNull(command);
				UiThreadUtil.runOnUiThread(command);
				break;
			case 6:
				Objects.requireNonNull(command);
				if (UiThreadUtil.isOnUiThread()) command.run();
				else UiThreadUtil.runOnUiThread(command);
				break;
			default:
				command.run();
				break;
		}
	}
}
