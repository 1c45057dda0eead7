package unnamed

/**
 * Holds the registry that [RegistryLoader] delivers once loaded.
 */
internal abstract class GlobalRegistry private constructor() {

    companion object {

        @Volatile
        lateinit var all: Registry
            private set

        init {
            // all stays unset until this callback runs; reading it earlier throws.
            RegistryLoader.load(RegistryConfig.create()) { all = it }
        }
    }
}
