package unnamed;

import com.squareup.cardreader.Lifecycle;

public final class CreateFeaturesProvider extends StatefulWorkflowHost implements CreateFeaturesSource {
	/**
	 * This is always enabled. Each call returns a new remote-features object around the shared
	 * default internal features.
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public Lifecycle.CreateFeatures createFeatures() {
		return new Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateInternalFeatures.Default.INSTANCE);
	}
}
