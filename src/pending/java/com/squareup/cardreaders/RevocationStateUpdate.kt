package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import unnamed.RenderBuilder
import unnamed.RevokedSessionState
import unnamed.SharedPreferencesSecureSessionKeystore
import unnamed.Terminal

private class RevocationStateUpdate(
  private val workflow: SecureSessionRevocationWorkflow,
  private val output: SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    // Wipes every stored key before entering the terminal state; apply() writes asynchronously;
    // the keystore must be SharedPreferences-backed.
    val editor = (workflow.secureSessionKeystore as SharedPreferencesSecureSessionKeystore).sharedPreferences.edit()
    editor.clear()
    editor.apply()
    builder.state = Terminal(
        RevokedSessionState(
            output.uxHint,
            output.localizedTitle,
            output.localizedDescription,
            output.secureSessionServerError
        )
    )
  }
}
