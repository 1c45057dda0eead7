/*
 * Routes NFC tag discoveries to one of two receivers chosen by a type byte fixed at construction.
 * Type 0 passes the target and tag to Dev.a. Any other value treats the target as an
 * NfcReaderModeEnabler, logs a TagDiscoveredEvent built from the tag id and its sorted technology
 * list, then hands the tag to the enabler's result relay.
 */
package unnamed;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import ca.dalrerix.agnos.impl.Dev;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import logcat.LogPriority;
import logcat.LogcatLogger;

import com.squareup.cardreaders.NfcReaderModeEnabler;

public final class TagDiscoveryCallback implements NfcAdapter.ReaderCallback {
    // Selects which receiver type handles the discovered tag
    public final byte callbackType;
    public final Object target;

    public TagDiscoveryCallback(byte callbackType, Object target) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        // Any byte other than 0 takes the default branch, which casts target to
        // NfcReaderModeEnabler and throws ClassCastException on a mismatch.
        switch(this.callbackType) {
            case 0:
                Dev.a((Dev)this.target, tag);
                return;
            default:
                NfcReaderModeEnabler enabler = (NfcReaderModeEnabler)this.target;
                LogPriority priority = LogPriority.VERBOSE;
                LogcatLogger.Companion.getClass();
                DelegateHolder2 statusReporter = enabler.statusReporter;
                tag.getClass();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger)statusReporter.target;
                byte[] id = tag.getId();
                String techListText = "";
                String idText;
                // A null id or tech list leaves its text empty instead of failing.
                if (id != null) {
                    idText = ArraysKt.L(id, null, null, null, null, 63);
                } else {
                    idText = "";
                }

                String[] techList = tag.getTechList();
                if (techList != null) {
                    Comparable[] sortedTechs = (Comparable[]) techList;
                    if (sortedTechs.length != 0) {
                        // Sorting a copy leaves the array returned by getTechList unchanged; an
                        // empty array skips the copy and a one-element array skips the sort.
                        sortedTechs = Arrays.copyOf(sortedTechs, sortedTechs.length);
                        if (sortedTechs.length > 1) {
                            Arrays.sort(sortedTechs);
                        }
                    }
                    String joined = CollectionsKt.J(Arrays.asList(sortedTechs), null, null, null, 0, null, null, 63);
                    if (joined != null) {
                        techListText = joined;
                    }
                }

                analyticsLogger.logEvent(new TagDiscoveredEvent(idText, techListText));
                // The tag reaches the relay's consumer only after the analytics event has been
                // logged.
                enabler.resultRelay.consumer.accept(tag);
        }
    }
}
