/*
 * Serves many unrelated dependency bindings from one Dagger Factory class. Each instance holds one
 * upstream provider and a kind byte, and get() delegates to build(). build() switches on kind,
 * casts the provider's value to the type that branch expects, and derives the result from it.
 * Nothing is cached, so every get() calls provider.get() again and repeats the work. Most branches
 * wrap the value in a new object; others read a preference, path or clock from it, ask a
 * ServiceCreator for a service interface, or, for kinds 26 and 27, hand the value back unchanged.
 */
package unnamed

import android.app.Application
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.datadog.plugin.InteractionEventLoggingPlugin
import com.squareup.drmid.DrmIdState
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.database.DowngradingSchemaCallback
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.log.CardBuilder
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import com.squareup.time.RealCurrentTime
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.io.File
import java.util.Optional

/**
 * The pair (provider, kind) fixes the binding for the instance's lifetime, and the provider must
 * supply exactly the type the chosen branch casts to, or every get() fails.
 */
class AppServiceFactory2<T>(@JvmField val provider: Provider<*>, @JvmField val kind: Byte) : Factory<T> {
  /**
   * Fixes kind 10, so such an instance returns the clock of a RealCurrentTime; helper is neither
   * stored nor read.
   */
  constructor(helper: ModuleHelper, provider: Provider<*>) : this(provider, 10)

  /**
   * Each branch casts what provider supplies to the type it needs. A provider of any other type
   * fails here with ClassCastException.
   */
  // Typed as the binding it serves (the component's Provider<X> fields); what it builds is the kind's.
  @Suppress("UNCHECKED_CAST")
  override fun get(): T = build() as T

  /**
   * Kinds 0 to 28 each have a branch. Any other value, including negatives since Byte is signed,
   * falls through to the LogStoreConfig at the end and then needs the provider to supply a
   * SqlDatabaseHolder.
   */
  private fun build(): Any? {
    when (this.kind.toInt()) {
      0 -> {
        val settings = this.provider.get() as DeviceSettingsPreferences
        // Both casts must hold: the settings object has to implement PreferenceSettingsStore as
        // well as DeviceSettingsPreferences, and DrmIdState::class.java types the stored enum.
        return (settings as PreferenceSettingsStore).enumPreference(
          "drm-id-state-key",
          DrmIdState.DrmIdUninitialized,
          DrmIdState::class.java
        )
      }

      1 -> {
        return (this.provider.get() as DeviceSettingsPreferences as PreferenceSettingsStore).booleanPreference(
          "ECR_ENABLED",
          true
        )
      }

      2 -> {
        val engineHolder = this.provider.get() as EngineHolder
        // The second CardBuilder dependency is always an empty Optional here.
        return CardBuilder(engineHolder, Optional.empty())
      }

      3 -> {
        return ConfigHolder3(this.provider.get() as AnalyticsLogger)
      }

      4 -> {
        val client = this.provider.get() as RealFeatureFlagsClient
        return FeatureFlaggedStableEventHandlersAvailability(client)
      }

      5 -> {
        // Android resolves a database file named features in the app's database directory without
        // creating it; kind 6 opens its driver on this same path.
        return (this.provider.get() as Application).getDatabasePath("features")
      }

      6 -> {
        val application = this.provider.get() as Application
        val flagsSetup = FlagsSetup.INSTANCE
        val holder: AndroidSqliteDriver?
        // The setup is compared with itself, so the first branch is always taken.
        if (flagsSetup == flagsSetup) {
          val absolutePath = application.getDatabasePath("features").absolutePath
          val definitions = arrayOf<AfterVersion>()
          val defaults = FeatureFlagsSchema
          // An empty AfterVersion array means no per-version callbacks run during migration; the
          // callback wraps the same schema the driver is built with.
          val callback = DowngradingSchemaCallback(defaults, definitions)
          holder = AndroidSqliteDriver(defaults, application, absolutePath, callback = callback)
        } else {
          Unreachable.noWhenBranchMatched()
          holder = null
        }
        return holder
      }

      7 -> {
        val driver = this.provider.get() as SqlDriver
        val targets = EnumColumnAdapter<PersistedFlagTarget>()
        val valueTypes = EnumColumnAdapter<PersistedFlagValueType>()
        val reasons = EnumColumnAdapter<PersistedMissingValueReason>()
        // FlagsAdapter receives the column adapters as reasons, value types, targets, the reverse
        // of their declaration, and this order must match its parameters. Each EnumColumnAdapter
        // stores an enum by its name, so renaming a constant breaks rows already persisted.
        return FeatureFlagsQueries(
          driver,
          FlagsAdapter(reasons, valueTypes, targets)
        )
      }

      8 -> {
        return (this.provider.get() as ServiceCreator)
          .create(FlagsService::class.java) as FlagsService
      }

      9 -> {
        // Mode 0 is Context.MODE_PRIVATE, so the pre-bootstrap-flags file is private to this app.
        return (this.provider.get() as Application).getSharedPreferences("pre-bootstrap-flags", 0)
      }

      10 -> {
        // Only a RealCurrentTime passes the second cast; any other CurrentTime implementation
        // throws ClassCastException.
        return (this.provider.get() as CurrentTime as RealCurrentTime).clock()
      }

      11 -> {
        return CrashMetadataLogger3(this.provider.get() as Set<*>)
      }

      12 -> {
        return (this.provider.get() as ServiceCreator)
          .create(FelicaProxyApi2::class.java) as FelicaProxyApi2
      }

      13 -> {
        return (this.provider.get() as ServiceCreator)
          .create(FelicaProxyApi2::class.java) as FelicaProxyApi2
      }

      14 -> {
        return (this.provider.get() as ServiceCreator)
          .create(FelicaProxyApi2::class.java) as FelicaProxyApi2
      }

      15 -> {
        val io = (this.provider.get() as FileThreadHolder).ioExecutor
        // A null ioExecutor throws NullPointerException with this message rather than handing null
        // to a non-null binding.
        return Preconditions.checkNotNull(
          io,
          "Cannot return null from a non-@Nullable @Provides method"
        )
      }

      16 -> {
        return GiftCardEligibility(this.provider.get() as GiftCardSettings)
      }

      17 -> {
        val setup = this.provider.get() as LogDriverSetup
        val wrapper = Camera2ConfigWrapper()
        wrapper.logDriverClient = setup.logDriverClient
        return wrapper
      }

      18 -> {
        return (this.provider.get() as ServiceCreator)
          .create(HieroglyphKeyService::class.java) as HieroglyphKeyService
      }

      19 -> {
        // Gson comes from the static GsonHolder, not from provider, and is null-checked before the
        // plugin is built; kind 20 does the same.
        val gson = GsonHolder.gson
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method")
        return InteractionEventLoggingPlugin(
          gson,
          this.provider.get() as DatadogSettings
        )
      }

      20 -> {
        val gson = GsonHolder.gson
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method")
        return MetadataParser(
          gson,
          this.provider.get() as MetronLogger
        )
      }

      21 -> {
        return FlagStore(this.provider.get() as FeatureFlagsProvider)
      }

      22 -> {
        return StateHolder4(this.provider.get() as RealFeatureFlagsClient)
      }

      23 -> {
        return (this.provider.get() as ServiceCreator)
          .create(LocationService::class.java) as LocationService
      }

      24 -> {
        return SqlDatabaseHolder(this.provider.get() as SqlDriver)
      }

      25 -> {
        return File((this.provider.get() as LogDriverDbPath).logDbPath)
      }

      26 -> {
        // Kinds 26 and 27 only narrow the provider's value by cast and return the same object.
        return this.provider.get() as FeatureSettings
      }

      27 -> {
        return this.provider.get() as NetworkTuningConfig
      }

      28 -> {
        return (this.provider.get() as ServiceCreator)
          .create(LogService::class.java) as LogService
      }
    }

    // Reached for every kind with no branch above.
    return LogStoreConfig(this.provider.get() as SqlDatabaseHolder)
  }
}
