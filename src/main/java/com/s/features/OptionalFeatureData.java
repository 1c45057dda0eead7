package com.s.features;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate;

public final class OptionalFeatureData {
  public final boolean dataStorageSupported;
  public final boolean extendedLoggingSupported;
  public final boolean tearingRecoverySupported;

  private OptionalFeatureData(boolean dataStorage, boolean extendedLogging, boolean tearingRecovery) {
    dataStorageSupported = dataStorage;
    extendedLoggingSupported = extendedLogging;
    tearingRecoverySupported = tearingRecovery;
  }

  public OptionalFeatureData() {
    this(false, false, false);
  }

  public OptionalFeatureData(CombinationCandidate optionalFeatures) {
    this(optionalFeatures.supportsDataStorage, optionalFeatures.supportsExtendedLogging, optionalFeatures.supportsTearingRecovery);
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OptionalFeatureData) {
        OptionalFeatureData other = (OptionalFeatureData) obj;
        if (dataStorageSupported == other.dataStorageSupported
            && extendedLoggingSupported == other.extendedLoggingSupported
            && tearingRecoverySupported == other.tearingRecoverySupported) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    return (((dataStorageSupported ? 1 : 0) * 31 + (extendedLoggingSupported ? 1 : 0)) * 31 + (tearingRecoverySupported ? 1 : 0));
  }

  public String toString() {
    return "OptionalFeatureData(dataStorageSupported=" + dataStorageSupported + ", extendedLoggingSupported=" + extendedLoggingSupported + ", tearingRecoverySupported=" + tearingRecoverySupported + ")";
  }
}
