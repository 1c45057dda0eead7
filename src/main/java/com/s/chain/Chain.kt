package com.s.chain

/**
 * Handlers that a value passes in turn: each hands it on ([proceed]) or rejects it ([stop]); a value that passes
 * them all is accepted.
 */
class Chain(private val handlers: List<Handler<Any?>>, private val onAccepted: (Any?) -> Unit) {
    private var index = -1

    fun proceed(value: Any?) {
        index++
        if (index < handlers.size) handlers[index].handle(this, value) else onAccepted(value)
    }

    fun stop() {
        index = handlers.size
    }
}

fun interface Handler<T> {
    fun handle(chain: Chain, value: T)
}
