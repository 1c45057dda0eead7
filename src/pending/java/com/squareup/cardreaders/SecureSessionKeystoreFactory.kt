package com.squareup.cardreaders

import unnamed.SecureSessionKeystore

private class SecureSessionKeystoreFactory(
  private val workflow: SecureSessionRevocationWorkflow
) : () -> SecureSessionKeystore {
  /**
   * Creates a keystore through outputFactory on every call; nothing is cached.
   */
  override fun invoke(): SecureSessionKeystore = workflow.outputFactory.create()
}
