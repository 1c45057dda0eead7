/*
 * Keeps one shared instance per AttributeKey in a concurrent map and creates it on first request
 * through a supplied factory. getOrThrow, get and put all reach the same live map through getMap.
 * getOrThrow reports a missing key, while get returns null for one.
 */
package unnamed;

import io.ktor.util.AttributeKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class KeyedInstanceRegistry implements ScopedRunner {
    public final ConcurrentHashMap instances = new ConcurrentHashMap();

    @Override
    public final Object run(AttributeKey attributeKey, Function0 creator) {
        ConcurrentHashMap concurrentHashMap = this.instances;
        Object instance = concurrentHashMap.get(attributeKey);
        if (instance != null) {
            return instance;
        }
        // Two threads may both run the creator; putIfAbsent keeps whichever value was stored
        // first, and the losing caller returns that value instead of its own.
        Object created = creator.invoke();
        Object putIfAbsent = concurrentHashMap.putIfAbsent(attributeKey, created);
        return putIfAbsent == null ? created : putIfAbsent;
    }

    public final Object getOrThrow(AttributeKey attributeKey) {
        Object instance = getMap().get(attributeKey);
        if (instance != null) {
            return instance;
        }
        PreconditionHelpers.throwIllegalState("No instance for key " + attributeKey);
        return null;
    }

    public final Map getMap() {
        return this.instances;
    }

    public final Object get(AttributeKey attributeKey) {
        return getMap().get(attributeKey);
    }

    public final void put(AttributeKey attributeKey, Object value) {
        // Overwrites any existing instance for the key, unlike run.
        getMap().put(attributeKey, value);
    }
}
