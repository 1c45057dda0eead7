/*
 * Abstract activity-result contract: a subclass builds the Intent to launch from an input and
 * turns the returned result code and Intent into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import org.jetbrains.annotations.Nullable;

public abstract class IntentResultContract {
    public IntentResultContract() {
    }

    public abstract Intent createIntent(Context context, Object input);

    @Nullable
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);

    public IntentResultContract(int i) {
    }
}
