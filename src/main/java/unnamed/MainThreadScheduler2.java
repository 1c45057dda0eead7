package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler2 {
    public static final LooperScheduler scheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        int i = android.os.Build.VERSION.SDK_INT;
        if (mainLooper != null) {
            scheduler = new LooperScheduler(new Handler(mainLooper), true);
            new MainThreadScheduler();
        } else {
            Unreachable.throwNullPointer("looper == null");
            scheduler = null;
        }
    }
}
