@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/** Creates ViewModels using the first initializer registered for the requested class. */
class ViewModelInitializerFactory(vararg val initializers: ViewModelInitializer<*>) :
  ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Matching uses exact class equality, so a subclass is not served by a parent's initializer.
    // With duplicates, the earliest registered wins.
    val validInitializer: ViewModelInitializer<*>? =
      initializers.firstOrNull { it.clazz == modelClass.kotlin }
    // If no initializer matches, or its block returns null, the request is refused.
    return validInitializer?.initializer?.invoke(extras) as T?
      ?: throw IllegalArgumentException("No initializer set for given class " + modelClass.kotlin.qualifiedName)
  }
}
