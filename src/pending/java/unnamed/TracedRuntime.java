/*
 * Runtime interceptor whose hooks branch on kind. Kind 2 wraps the snapshot, render, props-change
 * and initial-state steps in named trace sections; every other kind defers to RuntimeTracer.
 * Section names join a step label with the config's name or with the session's name from the
 * config's session map. isTracing here always returns false, so kind 2 in this class only calls
 * proceed, plus the session lookup that onRender does. The shared INSTANCE uses kind 0.
 */
package unnamed;

import android.os.Trace;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TracedRuntime extends RuntimeTracer {
    public static int frameCount;
    public static int activeTraces;
    public static final TracedRuntime INSTANCE = new TracedRuntime((byte) 0);
    public final byte kind;

    public TracedRuntime(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public SnapshotData onSnapshotState(Function0 proceed, com.squareup.workflow1.internal.b session) {
        switch (kind) {
            case 2: {
                // The flag is read once, so the same value decides both opening and closing. The
                // finally closes the section even when proceed throws, which keeps begin and end
                // calls paired.
                boolean tracing = isTracing();
                if (tracing) {
                    ComposeEffects.beginSection("Snapshot ".concat(((TraceConfig) getConfig()).name));
                }
                try {
                    return (SnapshotData) proceed.invoke();
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            }
            default:
                return super.onSnapshotState(proceed, session);
        }
    }

    @Override
    public RenderResult onRenderAndSnapshot(Object renderProps, Function1 proceed, SessionHandle session) {
        switch (kind) {
            case 2: {
                boolean tracing = isTracing();
                if (tracing) {
                    throw null;
                }
                try {
                    return (RenderResult) proceed.invoke(renderProps);
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            }
            default:
                return super.onRenderAndSnapshot(renderProps, proceed, session);
        }
    }

    @Override
    public Object onRender(Object renderProps, Object renderState, RenderContextBase context, Function3 proceed,
            com.squareup.workflow1.internal.b session) {
        switch (kind) {
            case 2: {
                // Unlike the other hooks, this one looks up the session whether or not tracing is
                // on. With no entry in the map, it reports the error and returns null without
                // calling proceed. Otherwise proceed receives a RenderTraceInterceptor in place of
                // the incoming context, which goes unused.
                SessionMap sessions = ((TraceConfig) getConfig()).sessions;
                long sessionId = session.g;
                Object info = sessions.get(sessionId);
                Object rendering;
                if (info != null) {
                    String name = ((SessionInfo) info).name;
                    boolean tracing = isTracing();
                    if (tracing) {
                        ComposeEffects.beginSection("Render ".concat(name));
                    }
                    try {
                        rendering = proceed.invoke(renderProps, renderState,
                                new RenderTraceInterceptor(this, session.d == null, name));
                    } finally {
                        if (tracing) {
                            Trace.endSection();
                        }
                    }
                } else {
                    ErrorReporter.report(Strings.wrapNumber(sessionId, "Expected session info for sessionId ", " but found none."));
                    rendering = null;
                }
                return rendering;
            }
            default:
                return super.onRender(renderProps, renderState, context, proceed, session);
        }
    }

    @Override
    public Object onPropsChanged(Object oldProps, Object newProps, Object state, Function3 proceed,
            com.squareup.workflow1.internal.b session) {
        switch (kind) {
            case 2: {
                boolean tracing = isTracing();
                // The lookup runs only when tracing is on. A missing entry is reported and null
                // returned before the try, so no section is left open.
                if (tracing) {
                    SessionMap sessions = ((TraceConfig) getConfig()).sessions;
                    long sessionId = session.g;
                    Object info = sessions.get(sessionId);
                    if (info == null) {
                        ErrorReporter.report(Strings.wrapNumber(sessionId, "Expected session info for sessionId ", " but found none."));
                        return null;
                    }
                    ComposeEffects.beginSection("PropsChanged ".concat(((SessionInfo) info).name));
                }
                try {
                    return proceed.invoke(oldProps, newProps, state);
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            }
            default:
                return super.onPropsChanged(oldProps, newProps, state, proceed, session);
        }
    }

    @Override
    public Object onInitialState(Object props, CoroutineScope scope, Function3 proceed,
            com.squareup.workflow1.internal.b session) {
        switch (kind) {
            case 2: {
                boolean tracing = isTracing();
                if (tracing) {
                    SessionMap sessions = ((TraceConfig) getConfig()).sessions;
                    long sessionId = session.g;
                    Object info = sessions.get(sessionId);
                    if (info == null) {
                        ErrorReporter.report(Strings.wrapNumber(sessionId, "Expected session info for sessionId ", " but found none."));
                        return null;
                    }
                    ComposeEffects.beginSection("InitialState ".concat(((SessionInfo) info).name));
                }
                try {
                    // proceed's second argument is passed as null.
                    return proceed.invoke(props, null, scope);
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            }
            default:
                return super.onInitialState(props, scope, proceed, session);
        }
    }

    @Override
    public void onSession(SessionHandle session) {
        // Kind 2 ignores new sessions; other kinds pass them to the parent.
        switch (kind) {
            case 2:
                return;
            default:
                super.onSession(session);
                return;
        }
    }

    /**
     * This hook and the two below do nothing for every kind.
     */
    @Override
    public void onRuntimeUpdate(RuntimeUpdate update, boolean flag, UpdateScope scope) {
    }

    @Override
    public void onSessionStarted(com.squareup.workflow1.internal.b session, com.squareup.workflow1.internal.b parent) {
    }

    @Override
    public void onSessionEnded(long sessionId) {
    }

    /**
     * Opens and at once closes a section named by the message, leaving a zero-length marker in the
     * trace.
     */
    public void traceMessage(String message) {
        ComposeEffects.beginSection(message);
        Trace.endSection();
    }

    public boolean isTracing() {
        return false;
    }

    public String getSeparator() {
        return StringBuilders.appendAndClose(new StringBuilder(":"), 0, ':');
    }
}
