package unnamed;

import android.net.Uri;

public final class AnimatedFrameCacheKey implements UriMatcher {
	public final ImageRequest imageCacheKey;
	public final int frameIndex;

	public AnimatedFrameCacheKey(ImageRequest imageCacheKey, int frameIndex) {
		this.imageCacheKey = imageCacheKey;
		this.frameIndex = frameIndex;
	}

	/**
	 * Has no URL of its own. Matching is delegated to the wrapped request key.
	 */
	@Override
	public String getUrl() {
		return null;
	}

	@Override
	public boolean matches(Uri uri) {
		return this.imageCacheKey.matches(uri);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof AnimatedFrameCacheKey)) {
			return false;
		} else {
			AnimatedFrameCacheKey that = (AnimatedFrameCacheKey)other;
			return this.frameIndex == that.frameIndex && this.imageCacheKey.equals(that.imageCacheKey);
		}
	}

	@Override
	public int hashCode() {
		// Combines both fields that equals compares. For example, a request hash of 2 and frame 3
		// give 2029; overflow wraps silently.
		return this.imageCacheKey.hashCode() * 1013 + this.frameIndex;
	}

	@Override
	public String toString() {
		SchedulerHelper helper = BridgeUtils.wrapClassName(this);
		helper.appendEntry(this.imageCacheKey, "imageCacheKey");
		helper.putIntValue(this.frameIndex, "frameIndex");
		return helper.toString();
	}
}
