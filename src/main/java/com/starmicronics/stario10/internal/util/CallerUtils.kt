package com.starmicronics.stario10.internal.util

internal class CallerUtils {
    companion object {
        // Returns the first stack frame that follows the frames of the given class.
        fun getCallerElement(fullyQualifiedClassName: String): StackTraceElement? {
            var found = false
            for (element in Thread.currentThread().stackTrace) {
                // This is a substring match, so inner classes such as Name$Inner, and any longer
                // name containing it, also count as the given class.
                if (element.className.contains(fullyQualifiedClassName)) {
                    found = true
                } else if (found) {
                    // The frame returned is the first one after the first run of matching frames.
                    // Without a following frame the result is null.
                    return element
                }
            }
            return null
        }
    }
}
