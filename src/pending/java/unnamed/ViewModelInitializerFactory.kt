package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Creates ViewModels using the first initializer registered for the requested class. */
class ViewModelInitializerFactory(vararg val initializers: ViewModelInitializer) :
  ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // Matching uses exact class equality, so a subclass is not served by a parent's initializer.
    // With duplicates, the earliest registered wins.
    val validInitializer: ViewModelInitializer? =
      initializers.firstOrNull { it.clazz == modelClass.kotlin }
    // If no initializer matches, or its block returns null, the result comes from
    // ErrorReporter3.report.
    return validInitializer?.initializerBlock?.invoke(extras) as T?
      ?: ErrorReporter3.report(
          modelClass.kotlin.qualifiedName,
          "No initializer set for given class "
      )
  }
}
