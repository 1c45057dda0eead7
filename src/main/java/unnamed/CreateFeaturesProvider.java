/*
 * A stateless workflow that also serves as a CreateFeaturesSource. It reports itself as always
 * enabled, and each createFeatures call builds a new remote-features value wrapping the default
 * internal features.
 */
package unnamed;

import com.squareup.cardreader.Lifecycle;

public final class CreateFeaturesProvider extends com.squareup.workflow1.StatelessWorkflow implements CreateFeaturesSource {
	/** Renders Unit, as the workflow host it was built on. */
	@Override
	public Object render(Object props, com.squareup.workflow1.StatelessWorkflow.RenderContext context) {
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public Lifecycle.CreateFeatures createFeatures() {
		return new Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateInternalFeatures.Default.INSTANCE);
	}
}
