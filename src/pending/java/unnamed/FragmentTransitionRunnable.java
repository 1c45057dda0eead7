package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0;
import androidx.fragment.app.g;

public final class FragmentTransitionRunnable implements Runnable {
    public final byte action;
    public final f0 operation;
    public final g effect;

    public FragmentTransitionRunnable(f0 operation, g effect, byte action) {
        this.action = action;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void run() {
        int action = this.action;
        g effect = this.effect;
        Object obj = this.operation;
        switch (action) {
            case 0:
                if (FragmentManager.M(2)) {
                    StringBuilder sb = new StringBuilder("Transition for operation ");
                    sb.append((f0) obj);
                    sb.append(" has completed");
                    Log.v("FragmentManager", sb.toString());
                }
                ((f0) obj).c(effect);
                return;
            default:
                if (FragmentManager.M(2)) {
                    StringBuilder sb2 = new StringBuilder("Transition for operation ");
                    sb2.append((f0) obj);
                    sb2.append(" has completed");
                    Log.v("FragmentManager", sb2.toString());
                }
                ((f0) obj).c(effect);
                return;
        }
    }
}
