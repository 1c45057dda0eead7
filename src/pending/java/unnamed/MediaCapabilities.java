/*
 * Gathers static wrappers over Android platform calls. They cover copying encoder profiles into
 * CameraX proxies, typed Bundle and Intent lookups, package info and ten-bit camera profile
 * lookup. Others handle accessibility node queries, app locales, back-callback registration on a
 * popup, shutter-sound policy, cursor editor bounds and line-break settings. Most methods forward
 * a single call. The ones with logic guard against a missing dispatcher, a callback of the wrong
 * type or an absent camera characteristic.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.window.PopupLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class MediaCapabilities {
    /**
     * Copies the audio and video profiles of an {@link EncoderProfiles} object
     * into an {@link EncoderProfilesProxy.ImmutableEncoderProfilesProxy}.
     */
    public static EncoderProfilesProxy.ImmutableEncoderProfilesProxy buildMediaCapabilities(EncoderProfiles encoderProfiles) {
        // Duration and file format are copied as they are. The lists are copied element by element
        // in source order, so an empty source list yields an empty proxy list.
        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioCapabilities = encoderProfiles.getAudioProfiles();
        List<EncoderProfilesProxy.AudioProfileProxy> audioProfiles = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audioCapability : audioCapabilities) {
            // Audio fields are passed by position: codec, media type, bitrate, sample rate,
            // channels, profile. Reordering them would mix int values without any compile error.
            audioProfiles.add(
                EncoderProfilesProxy.AudioProfileProxy.create(
                    audioCapability.getCodec(),
                    audioCapability.getMediaType(),
                    audioCapability.getBitrate(),
                    audioCapability.getSampleRate(),
                    audioCapability.getChannels(),
                    audioCapability.getProfile()
                )
            );
        }

        List<EncoderProfiles.VideoProfile> videoCapabilities = encoderProfiles.getVideoProfiles();
        List<EncoderProfilesProxy.VideoProfileProxy> videoProfiles = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoCapability : videoCapabilities) {
            // Video proxies take ten values by position, ending with bit depth, chroma subsampling
            // and HDR format.
            videoProfiles.add(
                EncoderProfilesProxy.VideoProfileProxy.create(
                    videoCapability.getCodec(),
                    videoCapability.getMediaType(),
                    videoCapability.getBitrate(),
                    videoCapability.getFrameRate(),
                    videoCapability.getWidth(),
                    videoCapability.getHeight(),
                    videoCapability.getProfile(),
                    videoCapability.getBitDepth(),
                    videoCapability.getChromaSubsampling(),
                    videoCapability.getHdrFormat()
                )
            );
        }

        return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles);
    }

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // A flag value of 0 asks for no optional package details. If the app's own package name is
        // not found, NameNotFoundException propagates to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        // The class argument restricts the type the platform hands back for this key.
        return bundle.getParcelable(key, clazz);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static Object getParcelableExtraCompat(Intent intent, String key, Class clazz) {
        return intent.getParcelableExtra(key, clazz);
    }

    public static DynamicRange getTenBitDynamicRangeProfile(CameraCharacteristicsSource cameraInfo) {
        DynamicRange dynamicRangeSpec = null;
        // cameraInfo must actually be a CameraCharacteristicsHolder or the cast throws. An absent
        // characteristic leaves the result null.
        Long profile = (Long) ((CameraCharacteristicsHolder) cameraInfo).get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (profile != null) {
            // The profile value is looked up in DynamicRangeProfileMapper.bitToProfile, and
            // whatever that lookup yields is returned.
            dynamicRangeSpec = (DynamicRange) DynamicRangeProfileMapper.bitToProfile.get(profile);
        }
        return dynamicRangeSpec;
    }

    public static Serializable getLinkFailure(Bundle bundle) {
        // Reads the LinkFailure entry with Exception as the required class.
        return bundle.getSerializable("LinkFailure", Exception.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static LocaleList getApplicationLocales2(Object manager) {
        // manager must be a LocaleManager, because it is cast without a check.
        LocaleManager localeManager = (LocaleManager)manager;
        LocaleList appLocales = localeManager.getApplicationLocales();
        return appLocales;
    }

    public static final void registerBackCallback(PopupLayout layout, Object backCallback) {
        // Registration happens only when the callback really is an OnBackInvokedCallback and the
        // layout finds a dispatcher; otherwise the call does nothing.
        if (backCallback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = layout.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // 1000000 is passed as the registration priority.
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)backCallback);
            }
        }
    }

    public static final void unregisterBackCallback(PopupLayout layout, BackCallback backCallback) {
        // A null callback or a layout with no dispatcher makes this call a no-op.
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = layout.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static boolean mustPlayShutterSound() {
        return MediaActionSound.mustPlayShutterSound();
    }

    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect2 bounds) {
        // The same rectangle becomes both the editor bounds and the handwriting bounds, each
        // converted by its own toRectF call.
        builder.setEditorBoundsInfo(PlatformCompat.newEditorBoundsInfoBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
    }

    public static final void applyHandwritingBoundsInfo(CursorAnchorInfo.Builder builder, Rect2 bounds) {
        // Builds an EditorBoundsInfo whose editor and handwriting bounds are both set to the given
        // rectangle.
        builder.setEditorBoundsInfo(PlatformCompat.newEditorBoundsInfoBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // Both style values go to LineBreakConfig unchecked, so their valid range is whatever the
        // platform accepts.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
