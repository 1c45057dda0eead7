/*
 * Assembles, once at construction, the configuration a ServiceComponent needs to build drawables,
 * then hands out a fresh ServiceComponent on each get. The constructor reads the shared
 * ComponentContainer and takes its pipeline. It then fills a DrawableFactoryConfig with the app
 * resources, shared singletons, an animated-drawable creator, an optional experiments context,
 * cache settings and the holder from the factory params. The animated creator and several helpers
 * are created lazily and stored back, so later providers reuse them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.util.concurrent.ExecutorService;

public final class FrescoDrawableFactoryProvider implements ValueSupplier4 {
    public final Context context;
    public final PipelineHolder pipeline;
    public final DrawableFactoryConfig drawableFactoryConfig;

    public FrescoDrawableFactoryProvider(Context appContext, FactoryParams factoryParams) {
        ComponentContainer container = ComponentContainer.instance;
        // Runs before any field is set, since every later step reads from the container.
        SqlExecutor.checkInitialized(container, "ImagePipelineFactory was not initialized!");
        this.context = appContext;
        this.pipeline = container.getPipeline();
        this.drawableFactoryConfig = new DrawableFactoryConfig();
        Resources resources = appContext.getResources();
        SingletonFactory singletonFactory;
        // Created lazily under the class lock, so all providers share one SingletonFactory.
        synchronized (SingletonFactory.class) {
            singletonFactory = SingletonFactory.instance;
            if (singletonFactory == null) {
                singletonFactory = new SingletonFactory((byte) 0);
                SingletonFactory.instance = singletonFactory;
            }
        }
        AnimatedFactoryV2Impl animatedFactory = container.getAnimatedFactory();
        AnimatedDrawableCreator drawableCreator;
        // Without an animated factory, the config gets no drawable creator.
        if (animatedFactory == null) {
            drawableCreator = null;
        } else {
            // Reuses the creator cached on the animated factory, and builds one only on first use.
            drawableCreator = animatedFactory.h;
            if (drawableCreator == null) {
                ComputerKFacade animatedDrawableBackendProvider = new ComputerKFacade((byte) 0);
                CloseableExecutorService executor = animatedFactory.i;
                // When no executor is cached, this wraps the executor service held in the
                // factory's b field; this wrapper is not stored back.
                if (executor == null) {
                    ExecutorService executorService = (ExecutorService) ((LoggerSource) animatedFactory.b).value;
                    executor = new ExecutorServiceWrapper(executorService);
                }
                ComputerKFacade serialExecutor = new ComputerKFacade((byte) 1);
                IndexedProvider provider = animatedFactory.f;
                if (provider == null) {
                    // Created once and stored on the factory, so later calls reuse it.
                    provider = new IndexedProvider((byte) 6, animatedFactory);
                    animatedFactory.f = provider;
                }
                EmptyHolder creatorEmptyHolder = EmptyHolder.instance;
                // Filled lazily if absent, and also shared by the config below.
                if (creatorEmptyHolder == null) {
                    creatorEmptyHolder = new EmptyHolder();
                    EmptyHolder.instance = creatorEmptyHolder;
                }
                RealtimeSinceBootClock realtimeSinceBootClock = RealtimeSinceBootClock.get();
                BitmapPool bitmapPool = animatedFactory.a;
                RedemptionPolicyBridge closeableReferenceFactory = animatedFactory.c;
                Boolean shouldUseCachedBackendForDrawable = animatedFactory.k;
                // Each of the four factory settings is wrapped in its own ValueHolder, built the
                // same way.
                ValueHolder cachedBackendHolder = new ValueHolder((byte) 2, shouldUseCachedBackendForDrawable);
                Boolean smallImagePreDecodePreferEncodedFrame = animatedFactory.d;
                ValueHolder preferEncodedFrameHolder = new ValueHolder((byte) 2, smallImagePreDecodePreferEncodedFrame);
                Integer portraitThumbnailPreDecodeMaxPixels = animatedFactory.j;
                ValueHolder maxPixelsHolder = new ValueHolder((byte) 2, portraitThumbnailPreDecodeMaxPixels);
                Integer thumbnailPreDecodePreferEncodedFrame = animatedFactory.l;
                ValueHolder thumbnailHolder = new ValueHolder((byte) 2, thumbnailPreDecodePreferEncodedFrame);
                // Stored on the factory, so the next provider reuses this creator.
                drawableCreator = animatedFactory.h = new AnimatedDrawableCreator(provider, creatorEmptyHolder, executor, realtimeSinceBootClock, bitmapPool, closeableReferenceFactory, animatedDrawableBackendProvider, serialExecutor, cachedBackendHolder, preferEncodedFrameHolder, maxPixelsHolder, thumbnailHolder);
            }
        }
        // A DdContext is made only when the pipeline config's experiments are enabled; otherwise
        // the value is null.
        DdContext ddContext = ((PipelineConfig) container.config).experiments.enabled ? new DdContext() : null;
        EmptyHolder emptyHolder = EmptyHolder.instance;
        if (emptyHolder == null) {
            emptyHolder = new EmptyHolder();
            EmptyHolder.instance = emptyHolder;
        }
        CacheSettings cacheSettings = this.pipeline.cacheSettings;
        // Unchecked cast: the params holder must be a ValueHolder, or ClassCastException is
        // thrown.
        ValueHolder valueHolder = (ValueHolder) factoryParams.holder;
        this.drawableFactoryConfig.resources = resources;
        this.drawableFactoryConfig.singletonFactory = singletonFactory;
        this.drawableFactoryConfig.drawableCreator = drawableCreator;
        this.drawableFactoryConfig.ddContext = ddContext;
        this.drawableFactoryConfig.emptyHolder = emptyHolder;
        this.drawableFactoryConfig.cacheSettings = cacheSettings;
        this.drawableFactoryConfig.valueHolder = valueHolder;
    }

    @Override
    public final Object get() {
        // Builds a new ServiceComponent on each call, all sharing this provider's single config
        // and pipeline.
        return new ServiceComponent(this.context, this.drawableFactoryConfig, this.pipeline);
    }
}
