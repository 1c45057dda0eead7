/*
 * Holds one feature's state against a core: its definition, a logger, and pluggable collaborators
 * that the constructor sets to default objects. Because these fields are public and non-final,
 * they can be replaced later. Events go out through whatever sender the atomic reference holds,
 * and write work goes to the write launcher along with a context taken from the core's context
 * provider.
 */
package com.datadog.android.core.internal;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

import unnamed.MultiRoleHandler;
import unnamed.PayloadFactory;
import unnamed.FeatureScope;
import unnamed.ReactBridgeHelper;
import unnamed.ImageConverter;
import unnamed.Scheduler5;
import unnamed.ContextProvider;
import unnamed.SdkContext;
import unnamed.BatchProcessor;
import unnamed.AsnUtils;
import unnamed.WriteLauncher;
import unnamed.TypeTaggedHandler;
import unnamed.SandboxEnvironmentConfig;
import unnamed.FeatureDefinition;
import unnamed.FileOperations;
import unnamed.Feature;
import unnamed.EventSender;
import unnamed.FileLocator;
import unnamed.EventSink3;
import unnamed.NoOpContextProvider;

public final class SdkFeature implements FeatureScope {

    public Feature m;

    public final b a;

    public final FeatureDefinition b;

    public final Scheduler5 c;

    public EventSink3 d;

    public final AtomicBoolean e;

    /**
     * Built on a ConcurrentHashMap, so threads can add and read entries without outside locking.
     */
    public final Set f;

    /**
     * Holds the event sender, or null until one is stored; sendEvent reads it atomically.
     */
    public final AtomicReference g;

    public WriteLauncher h;

    public PayloadFactory i;

    public BatchProcessor j;

    public FileLocator k;

    public FileOperations l;

    public SdkFeature(b core, FeatureDefinition featureContext, Scheduler5 internalLogger) {
        this.a = core;
        this.b = featureContext;
        this.c = internalLogger;
        this.d = new MultiRoleHandler((byte) 24);
        this.e = new AtomicBoolean(false);
        this.f = Collections.newSetFromMap(new ConcurrentHashMap());
        this.g = new AtomicReference(null);
        this.h = new MultiRoleHandler((byte) 25);
        this.i = new ReactBridgeHelper(0);
        this.j = new TypeTaggedHandler((byte) 25);
        this.k = new SandboxEnvironmentConfig();
        this.l = new ImageConverter((byte) 24);
    }

    public final void sendEvent(Object event) {
        // Read once into a local variable so the null check and the send use the same sender even
        // if another thread swaps it.
        EventSender eventSender = (EventSender) this.g.get();
        if (eventSender != null) {
            eventSender.send(event);
        } else {
            // With no sender set, the event is dropped and only an info message is logged.
            AsnUtils.log(this.c, InternalLogger$Level.INFO, InternalLogger$Target.USER, new SdkFeature$sendEvent$1(this), null, false, 56);
        }
    }

    public final void withWriteContext(Function2 block) {
        ContextProvider contextProvider = this.a.l;
        // While the core's provider is the no-op one there is no real context, so the block is
        // never run or scheduled.
        if (contextProvider instanceof NoOpContextProvider) {
            return;
        }
        SdkContext context = contextProvider.getContext();
        // The same context object is passed to the launcher and captured by the wrapper around the
        // block.
        this.h.launch(context, new SdkFeature$withWriteContext$1(block, context));
    }
}
