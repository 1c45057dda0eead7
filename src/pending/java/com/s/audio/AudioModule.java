/*
 * Dagger module supplying three audio objects: an AudioService wrapping the system AudioManager, a
 * tone emitter built on that service, and an AudioEnvironment over the Application. The emitter
 * gets a logger created for DefaultToneEmitter's class. The emitter is @Singleton, so there is one
 * per scoped component. The other two are @Reusable, which lets Dagger cache and share instances
 * without guaranteeing only one.
 */
package com.s.audio;

import android.app.Application;
import android.media.AudioManager;

import com.s.sound.ApplicationAudioEnvironment;
import com.s.sound.AudioEnvironment;
import com.s.sound.AudioManagerService;
import com.s.sound.AudioService;
import com.s.sound.DefaultToneEmitter;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

@Module
public final class AudioModule {

    @Provides
    @Reusable
    @NotNull
    public final AudioService provideAudioManager(AudioManager manager) {
        return new AudioManagerService(manager);
    }

    @Provides
    @Singleton
    @NotNull
    public final EmvAudioToneEmitter provideToneEmitter(AudioService service, LoggerFactory loggerFactory) {
        DefaultToneEmitter emitter = new DefaultToneEmitter(service, loggerFactory.create(Reflection.getOrCreateKotlinClass(DefaultToneEmitter.class)));
        return emitter;
    }

    @Provides
    @Reusable
    @NotNull
    public final AudioEnvironment provideAudioEnvironment(Application application) {
        AudioEnvironment environment = new ApplicationAudioEnvironment(application);
        return environment;
    }
}
