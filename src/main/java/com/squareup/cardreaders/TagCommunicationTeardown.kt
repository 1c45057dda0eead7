package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import kotlinx.coroutines.CoroutineScope

/**
 * The teardown steps [TagCommunicationTeardownRunner] and [IsoDepTeardownCollector] call, written
 * from them: while the runner's scope lives, each tag sent to its events is closed.
 */
internal suspend fun onEnterScopeTeardown(runner: TagCommunicationTeardownRunner, scope: CoroutineScope): Nothing =
  TeardownEventCollector(runner, scope).run()

internal fun tagCommunicationTeardown(runner: TagCommunicationTeardownRunner, tag: IsoDep) {
  TagCloseAction(runner, tag).run()
}
