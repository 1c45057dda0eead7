package com.lantafen.commands

/**
 * Told when a card has connected, with the commands to run on it.
 */
fun interface ConnectionCallback {
    fun onConnectionEstablished(commands: CardCommands)
}
