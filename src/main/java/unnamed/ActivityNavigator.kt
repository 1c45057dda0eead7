package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.navigation.ActivityNavigator.Destination
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.Navigator.Extras as NavigatorExtras
import kotlin.sequences.firstOrNull

/**
 * Navigator bound to the [Activity] found in the wrapper chain of the given context.
 */
@Navigator.Name("activity")
public open class ActivityNavigator(context: Context) :
    Navigator<Destination>() {

    /** The [Activity] found from the context, or null if there is none. */
    public val activity: Activity? = generateSequence(context) { context ->
        (context as? ContextWrapper)?.baseContext
    }.firstOrNull { it is Activity } as? Activity

    override fun createDestination(): Destination = Destination(this)

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: NavigatorExtras?
    ): NavDestination? {
        // Every navigate call throws, so this navigator can only pop.
        throw IllegalStateException("Destination ${destination.id} does not have an Intent set.")
    }

    /**
     * Popping finishes the found activity; returns false when the context chain holds no Activity.
     */
    override fun popBackStack(): Boolean {
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }
}
