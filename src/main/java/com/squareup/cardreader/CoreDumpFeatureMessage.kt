/*
 * Defines a closed set of five reader-input messages that carry no data, each a singleton object
 * that both kotlinx.serialization and Java serialization can handle.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public sealed interface CoreDumpFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  public object InitializeCoreDumpFeature : CoreDumpFeatureMessage, java.io.Serializable

  @Serializable
  public object TriggerCoreDump : CoreDumpFeatureMessage, java.io.Serializable

  @Serializable
  public object RetrieveCoreDump : CoreDumpFeatureMessage, java.io.Serializable

  @Serializable
  public object CheckForCoreDump : CoreDumpFeatureMessage, java.io.Serializable

  @Serializable
  public object EraseCoreDump : CoreDumpFeatureMessage, java.io.Serializable
}
