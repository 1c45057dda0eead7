/*
 * Keeps the current user profile in an atomic reference and writes it as JSON to a user-info
 * folder under the provider's directory whenever it changes. Changes are detected by equals
 * against the previous value. When a write fails, a warning is logged while memory already holds
 * the new profile.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicReference

class UserInfoHolder(
    directoryProvider: DirectoryProvider,
    userStore: UserDataChannel,
    userListener: UserDataChannel,
    val logger: Logger3
) {
    val userStore: UserDataSink
    val userListener: UserDataSink
    val userInfo: AtomicReference<UserProfile?>
    val persistence: LockedFileStore

    init {
        val persistenceDir = File(directoryProvider.get(), USER_INFO_DIRECTORY)
        this.userStore = userStore
        this.userListener = userListener
        userInfo = AtomicReference<UserProfile?>(null)
        persistence = LockedFileStore(persistenceDir)
    }

    fun setUserInfo(value: UserProfile?) {
        // Setting an equal profile twice writes only once, and switching from a profile to null
        // writes null.
        if (value != userInfo.getAndSet(value)) {
            try {
                persistence.writeJson(value)
            } catch (error: Exception) {
                logger.warning("Failed to persist user info", error)
            }
        }
    }

    private companion object {
        const val USER_INFO_DIRECTORY = "user-info"
    }
}
