/*
 * Declares one shared FeatureFlag instance under the label cd-faulty-dip-slot-timeout, with a
 * BackoffPolicy2 value provider and the two integers 10 and 24 passed straight to FeatureFlag.
 */
package unnamed;

public final class FaultyDipSlotTimeout extends FeatureFlag {
  public static final FaultyDipSlotTimeout INSTANCE = 
    new FaultyDipSlotTimeout("cd-faulty-dip-slot-timeout", 
     new BackoffPolicy2(), 
     10, 24);

  public FaultyDipSlotTimeout(String label, FlagValueProvider flagValueProvider, int isPublic, int coreStatus) {
    super(label, flagValueProvider, isPublic, coreStatus);
  }
}
