/*
 * Zero-argument callback for a nav-controller host: kind 0 refreshes whether its back-pressed
 * callback is enabled, and any other kind builds a GraphInflater.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BackPressedLambda implements Function0 {
    public final byte kind;
    public final NavControllerHost owner;

    public BackPressedLambda(NavControllerHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NavControllerHost host = this.owner;
        switch (this.kind) {
            case 0:
                OnBackPressedCallback callback = host.backPressedCallback;
                boolean backEnabled = host.backEnabled;
                boolean enabled = false;
                // Enabled only when the host allows back handling and more than one back-stack
                // entry has a destination that is not a GraphNode. A stack of [graph, A] counts 1
                // and stays disabled, while [graph, A, B] counts 2 and enables it.
                if (backEnabled) {
                    // Counts back stack entries whose destination is not a graph node.
                    ArrayDeque backQueue = host.controller.backQueue;
                    int count;
                    if (backQueue != null && backQueue.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = backQueue.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // The overflow check fires only if the count wraps past
                            // Integer.MAX_VALUE.
                            if (!(((ComposeScope) iterator.next()).destination instanceof GraphNode) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (count > 1) {
                        enabled = true;
                    }
                }
                callback.setEnabled(enabled);
                return Unit.INSTANCE;
            default:
                Context context = host.context;
                NavigatorRegistry navigatorRegistry = host.controller.navigatorRegistry;
                // These getClass calls throw NullPointerException when the host has no context or
                // registry; neither value is passed to the inflater.
                context.getClass();
                navigatorRegistry.getClass();
                return new GraphInflater();
        }
    }
}
