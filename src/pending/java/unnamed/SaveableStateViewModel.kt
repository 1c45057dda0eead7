package unnamed

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Keeps a key for the back stack entry in the saved state and, when cleared, disposes the
 * state stored under that key in the referenced holder.
 */
internal class SaveableStateViewModel(savedStateStore: SavedStateStore) : ViewModel() {
  /**
   * Must be set before onCleared runs, or reading it throws UninitializedPropertyAccessException.
   */
  lateinit var saveableStateHolderRef: ValueHolder<WeakReference<ComposeRenderer.ViewEnvironment>>
  /**
   * Reads the key back from saved state so it stays the same across recreation; a new UUID is made
   * only on first use.
   */
  val backStackEntryKey: String = savedStateStore.get<String>(BACK_STACK_ENTRY_KEY) ?: run {
    val uuid = UUID.randomUUID().toString()
    savedStateStore.set(BACK_STACK_ENTRY_KEY, uuid)
    uuid
  }

  override fun onCleared() {
    super.onCleared()
    // If the referent has already been collected, nothing is disposed.
    saveableStateHolderRef.value.get()?.dispose(backStackEntryKey)
    saveableStateHolderRef.value.clear()
  }

  private companion object {
    const val BACK_STACK_ENTRY_KEY = "SaveableStateHolder_BackStackEntryKey"
  }
}
