package com.squareup.http

import okhttp3.Call
import unnamed.CallDecorator
import unnamed.CallDecoratorFactory

// Iterating in reverse makes the first decorator the outermost wrapper around the client.
internal class DecoratedCallFactoryInitializer(
    private val configuredHttpFactory: ConfiguredHttpFactory
) : () -> Call.Factory {
    /**
     * The client is the innermost factory, so empty interceptors return it undecorated; [A, B]
     * gives A(B(client)).
     */
    override fun invoke(): Call.Factory {
        var result: Call.Factory = configuredHttpFactory.client
        for (decorator in configuredHttpFactory.interceptors.asReversed()) {
            result = CallDecoratorFactory(decorator as CallDecorator, result)
        }
        return result
    }
}
