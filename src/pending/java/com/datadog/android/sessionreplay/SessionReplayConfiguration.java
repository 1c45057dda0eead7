// Stand-in for Datadog session replay's configuration (session replay is not served): the sample rate and the
// touch, image and text privacy levels the tree sets through its builder.
package com.datadog.android.sessionreplay;

public final class SessionReplayConfiguration {
    public final float sampleRate;
    public final TouchPrivacy touchPrivacy;
    public final ImagePrivacy imagePrivacy;
    public final TextAndInputPrivacy textAndInputPrivacy;

    SessionReplayConfiguration(float sampleRate, TouchPrivacy touchPrivacy, ImagePrivacy imagePrivacy,
            TextAndInputPrivacy textAndInputPrivacy) {
        this.sampleRate = sampleRate;
        this.touchPrivacy = touchPrivacy;
        this.imagePrivacy = imagePrivacy;
        this.textAndInputPrivacy = textAndInputPrivacy;
    }

    public static final class Builder {
        private final float sampleRate;
        private TouchPrivacy touchPrivacy = TouchPrivacy.HIDE;
        private ImagePrivacy imagePrivacy = ImagePrivacy.MASK_ALL;
        private TextAndInputPrivacy textAndInputPrivacy = TextAndInputPrivacy.MASK_ALL;

        public Builder(float sampleRate) {
            this.sampleRate = sampleRate;
        }

        public Builder setTouchPrivacy(TouchPrivacy level) {
            touchPrivacy = level;
            return this;
        }

        public Builder setImagePrivacy(ImagePrivacy level) {
            imagePrivacy = level;
            return this;
        }

        public Builder setTextAndInputPrivacy(TextAndInputPrivacy level) {
            textAndInputPrivacy = level;
            return this;
        }

        public SessionReplayConfiguration build() {
            return new SessionReplayConfiguration(sampleRate, touchPrivacy, imagePrivacy, textAndInputPrivacy);
        }
    }
}
