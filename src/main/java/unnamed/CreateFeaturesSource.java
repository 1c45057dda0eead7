/*
 * A workflow contract that reports whether it is enabled and supplies Lifecycle.CreateFeatures.
 */
package unnamed;

import com.squareup.cardreader.Lifecycle;

public interface CreateFeaturesSource extends com.squareup.workflow1.Workflow {
   boolean isEnabled();

   Lifecycle.CreateFeatures createFeatures();
}
