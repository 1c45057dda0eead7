/*
 * Cache key for a single frame of an animated image, pairing the whole image's key with a frame
 * index so each frame is stored separately. Equality and hashing use both parts, while URI
 * matching defers entirely to the image key.
 */
package unnamed;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Objects;

public final class AnimatedFrameCacheKey implements CacheKey {
	public final CacheKey imageCacheKey;
	public final int frameIndex;

	public AnimatedFrameCacheKey(CacheKey imageCacheKey, int frameIndex) {
		this.imageCacheKey = imageCacheKey;
		this.frameIndex = frameIndex;
	}

	@Override
	public String getUriString() {
		// Returns no URI string of its own; URI questions are answered by containsUri through the
		// image key.
		return null;
	}

	@Override
	public boolean containsUri(Uri uri) {
		return this.imageCacheKey.containsUri(uri);
	}

	@Override
	public boolean isResourceIdForDebugging() {
		return false;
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
		// Example: an image hash of 5 and frame 2 give 5 * 1013 + 2 = 5067; int overflow wraps,
		// which changes only the spread of hashes.
		return this.imageCacheKey.hashCode() * 1013 + this.frameIndex;
	}

	@Override
	public String toString() {
		Objects.ToStringHelper helper = Objects.toStringHelper(this);
		helper.add("imageCacheKey", this.imageCacheKey);
		helper.add("frameIndex", this.frameIndex);
		return helper.toString();
	}
}
