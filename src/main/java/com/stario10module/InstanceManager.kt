/*
 * Keeps objects handed across the React Native bridge in one process-wide map keyed by random UUID
 * strings, so script code can refer to them by identifier. set and setNullable store an object,
 * get looks one up and remove drops an entry. Each of these holds the companion's lock. An entry
 * stays in the map until remove is called with its identifier.
 */
package com.stario10module

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap


class InstanceManager {
    companion object {
        private var instanceMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

        fun set(instance: Any): String {
            synchronized(this) {
                var identifier: String

                while (true) {
                    identifier = UUID.randomUUID().toString()

                    // putIfAbsent returns null only when the key was free. On a clash the loop
                    // sleeps 10 ms and draws a new UUID.
                    if (this.instanceMap.putIfAbsent(identifier, instance) == null) {
                        break
                    }

                    Thread.sleep(10)
                }

                return identifier
            }
        }

        fun setNullable(instance: Any?): String? {
            synchronized(this) {
                // A null instance is not stored and yields a null identifier.
                if (instance == null) {
                    return null
                }

                var identifier: String?

                while (true) {
                    identifier = UUID.randomUUID().toString()

                    if (this.instanceMap.putIfAbsent(identifier, instance) == null) {
                        break
                    }

                    Thread.sleep(10)
                }

                return identifier
            }
        }


        fun get(identifier: String): Any? {
            synchronized(this) {
                // An identifier that was never stored, or was removed, gives null.
                return this.instanceMap[identifier]
            }
        }

        fun remove(identifier: String) {
            synchronized(this) {
                this.instanceMap.remove(identifier)
            }
        }
    }

}
