/*
 * Callable that runs one of eight tasks, chosen by taskType, on two untyped arguments that each
 * branch casts. The tasks remove the cache entries listed in a cache file, pass a File to a
 * target, and load Lottie compositions from an asset, a stream or a zip. The other three serialize
 * an event, a session or a client report into an envelope item. Any taskType from 7 upward, or any
 * negative one, falls to the client-report branch.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.stripe.stripeterminal.io.sentry.ISerializer;
import com.stripe.stripeterminal.io.sentry.SentryBaseEvent;
import com.stripe.stripeterminal.io.sentry.SentryEnvelopeItem;
import com.stripe.stripeterminal.io.sentry.Session;
import com.stripe.stripeterminal.io.sentry.clientreport.ClientReport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class TaskCallable implements Callable {

    /**
     * Selects the branch in call; the arguments must have the types that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final byte taskType;
    public final Object firstArg;
    public final Object secondArg;

    public TaskCallable(final Object firstArg, final Object secondArg, final byte taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object call() {
        switch(this.taskType) {
            case 0:
                FileCache fileCache = (FileCache)this.firstArg;
                CacheFile cacheFile = (CacheFile)this.secondArg;
                // The file handler runs before the store lock is taken, so only the key removal
                // happens under the lock.
                fileCache.fileHandler.handle(cacheFile);
                CacheStore cacheStore = fileCache.store;
                // Both maps are changed under the store's lock, so entries and keyIndex stay in
                // step for other code that holds the same lock.
                synchronized(cacheStore.lock) {
                    try {
                        // Each key read from the cache file is removed from both entries and
                        // keyIndex.
                        ArrayList keys = CacheIndexReader.readKeys(cacheFile);

                        for(int i = 0; i < keys.size(); ++i) {
                            String key = (String)keys.get(i);
                            cacheStore.entries.remove(key);
                            cacheStore.keyIndex.remove(key);
                        }
                    } catch (IOException exception) {
                        UniversalAdapter logger = cacheStore.logger;
                        exception.getMessage();
                        logger.getClass();
                    }

                    // Returns null whether or not reading the keys succeeded.
                    return null;
                }

            case 1:
                shadow.com.bugsnag.android.e target = (shadow.com.bugsnag.android.e)this.firstArg;
                String path = (String)this.secondArg;
                // The path is wrapped in a File for the call, and the original string is returned.
                target.j(new File(path));
                return path;

            case 2:
                LottieAnimationView animationView = (LottieAnimationView)this.firstArg;
                String assetName = (String)this.secondArg;
                LottieLogger defaultLogger = LottieAnimationView.q;
                // When animationView.m is true, "asset_" plus the name is passed as the third
                // argument, for example "asset_intro.json"; otherwise null is passed.
                return animationView.m ? CompositionFactory.loadAsset(animationView.getContext(), assetName, "asset_" + assetName) : CompositionFactory.loadAsset(animationView.getContext(), assetName, (String)null);
            case 3:
                InputStream inputS = (InputStream)this.firstArg;
                String str = (String)this.secondArg;
                // The argument order is reversed for this call: the string comes first, then the
                // stream.
                return CompositionFactory.loadStream(str, inputS);

            case 4:
                ZipInputStream zipInputS = (ZipInputStream)this.firstArg;
                String str2 = (String)this.secondArg;
                // loadZip receives null first, the zip stream second and the string last.
                return CompositionFactory.loadZip((String)null, zipInputS, str2);

            case 5:
                ISerializer serializer = (ISerializer)this.firstArg;
                SentryBaseEvent event = (SentryBaseEvent)this.secondArg;
                return SentryEnvelopeItem.i(serializer, event);

            case 6:
                serializer = (ISerializer)this.firstArg;
                Session session = (Session)this.secondArg;
                return SentryEnvelopeItem.c(serializer, session);

            // Any taskType not listed above also lands here, so its arguments must be a serializer
            // and a client report.
            default:
                serializer = (ISerializer)this.firstArg;
                ClientReport clientReport = (ClientReport)this.secondArg;
                return SentryEnvelopeItem.k(serializer, clientReport);
        }
    }
}
