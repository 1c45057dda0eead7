package com.squareup.cardreaders

import unnamed.PreferencesStore

private class SecureSessionKeystoreLazy(
  private val workflow: SecureSessionRevocationWorkflow
) : () -> PreferencesStore {
  /**
   * Creates a keystore through secureSessionKeystoreFactory on every call; nothing is cached.
   */
  override fun invoke(): PreferencesStore = workflow.secureSessionKeystoreFactory.createSecurePreferences()
}
