/*
 * Limits a parent container to the dependencies a component declared. The constructor sorts each
 * declared dependency into one of four read-only class sets, by whether it is indirect and by its
 * kind. Each lookup method checks its own set before delegating to the parent, and it throws
 * DependencyException for any type that was not declared. A component with events also gets
 * ComponentRegistrar as a direct dependency, which get answers with a new EmptyMarker3 instead of
 * the parent's object.
 */
package unnamed;

import com.google.firebase.components.DependencyException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentContainer2
extends ByteTagBase {
    /**
     * Container that does the real lookup once a type passes the declared-set check.
     */
    public final ByteTagBase parent;
    public final Set dependencies;
    public final Set providers;
    public final Set setDependencies;
    public final Set providerSetDependencies;

    @Override
    public final DependencyProvider getProvider(Class type) {
        // Holds indirect dependencies whose kind is not 2.
        if (this.providers.contains(type)) {
            return this.parent.getProvider(type);
        }
        throw new DependencyException(Preconditions4.formatClass((Class<?>)type, "Attempting to request an undeclared dependency Provider<", ">."));
    }

    @Override
    public final DependencyProvider getSetProvider(Class type) {
        // Holds indirect dependencies of kind 2.
        if (this.providerSetDependencies.contains(type)) {
            return this.parent.getSetProvider(type);
        }
        throw new DependencyException(Preconditions4.formatClass((Class<?>)type, "Attempting to request an undeclared dependency Provider<Set<", ">>."));
    }

    @Override
    public final Set getSet(Class type) {
        // Holds direct dependencies of kind 2.
        if (this.setDependencies.contains(type)) {
            return this.parent.getSet(type);
        }
        throw new DependencyException(Preconditions4.formatClass((Class<?>)type, "Attempting to request an undeclared dependency Set<", ">."));
    }

    @Override
    public final Object get(Class type) {
        // Holds direct dependencies of any kind except 2, plus ComponentRegistrar when the
        // component has events.
        if (this.dependencies.contains(type)) {
            Object e = this.parent.get(type);
            if (type.equals(ComponentRegistrar.class)) {
                // The cast still checks the delegate's type before it is replaced.
                ComponentRegistrar registrar = (ComponentRegistrar)e;
                return new EmptyMarker3();
            }
            return e;
        }
        throw new DependencyException(Preconditions4.formatClass((Class<?>)type, "Attempting to request an undeclared dependency ", "."));
    }

    public ComponentContainer2(ComponentDefinitions componentDefinitions, ByteTagBase byteTagBase) {
        super((byte) 7);
        HashSet<Object> hashSet = new HashSet<Object>();
        HashSet<Object> hashSet2 = new HashSet<Object>();
        HashSet<Object> hashSet3 = new HashSet<Object>();
        HashSet<Object> hashSet4 = new HashSet<Object>();
        HashSet<Object> hashSet5 = new HashSet<Object>();
        Set set = componentDefinitions.dependencies;
        Set set2 = componentDefinitions.events;
        for (DependencyDescriptor dependencyDescriptor : (Set<DependencyDescriptor>)set) {
            // Worked example: a direct descriptor of kind 2 goes to setDependencies and a direct
            // one of kind 0 to dependencies; an indirect one of kind 2 goes to
            // providerSetDependencies and an indirect one of kind 1 to providers.
            int injection = dependencyDescriptor.indirect ? 1 : 0;
            byte kind = dependencyDescriptor.kind;
            Class clazz = dependencyDescriptor.dependencyClass;
            if (injection == 0) {
                if (kind == 2) {
                    hashSet3.add(clazz);
                    continue;
                }
                hashSet.add(clazz);
                continue;
            }
            if (injection == 2) {
                hashSet5.add(clazz);
                continue;
            }
            if (kind == 2) {
                hashSet4.add(clazz);
                continue;
            }
            hashSet2.add(clazz);
        }
        // Any event at all makes ComponentRegistrar requestable through get.
        if (!set2.isEmpty()) {
            hashSet.add(ComponentRegistrar.class);
        }
        // The wrapped sets are local and no longer reachable, so the declared sets cannot change
        // after construction.
        this.dependencies = Collections.unmodifiableSet(hashSet);
        this.providers = Collections.unmodifiableSet(hashSet2);
        this.setDependencies = Collections.unmodifiableSet(hashSet3);
        this.providerSetDependencies = Collections.unmodifiableSet(hashSet4);
        Collections.unmodifiableSet(hashSet5);
        this.parent = byteTagBase;
    }
}
