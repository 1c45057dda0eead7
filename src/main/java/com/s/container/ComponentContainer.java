/*
 * Keeps registered components in an insertion-ordered set, lets callers find the first one that
 * matches a predicate, and initializes components as they are registered. One default
 * ComponentConfig instance is shared through the static getter and the Companion.
 */
package com.s.container;

import com.s.component.Component;
import com.s.config.ComponentConfig;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComponentContainer {
    @NotNull
    public static final Companion INSTANCE = new Companion((byte) 0);
    @NotNull
    private static final ComponentConfig DEFAULT_CONFIG = new ComponentConfig();
    /**
     * LinkedHashSet holds each component once and iterates in first-registration order. That order
     * decides which match find returns.
     */
    private final Set<Component> components = new LinkedHashSet<>();

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        @NotNull
        public final ComponentConfig getConfig() {
            return ComponentContainer.getDefaultConfig();
        }
    }

    @NotNull
    public static final ComponentConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    /**
     * Walks the set in registration order and returns the first component for which the predicate
     * is true. It returns null when nothing matches or the container is empty.
     */
    @Nullable
    public final Component find(Function1<? super Component, Boolean> predicate) {
        Component obj;
        Iterator<Component> it = this.components.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (predicate.invoke(obj).booleanValue()) {
                break;
            }
        }
        return obj;
    }

    /**
     * All arguments are added before any init runs, so an init call can already find the others in
     * the same batch. A component that is already present is not added twice, but its init is
     * still called again.
     */
    public final void register(Component... components2) {
        CollectionsKt.addAll((Collection) this.components, components2);
        for (Component component : components2) {
            component.init();
        }
    }

    /**
     * Only empties the set; the removed components get no further calls.
     */
    public final void clear() {
        this.components.clear();
    }
}
