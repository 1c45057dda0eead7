package unnamed

/**
 * Navigator for `dialog` destinations.
 */
@Navigator.Name("dialog")
class DialogNavigator(
	name: String
) : Navigator<Destination2>(name) {

    override fun createDestination(): Destination2 {
        // Touches the composable singleton before the destination is created.
        val content = ComposableSingletons.lambda
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<BackStackEntry>,
        options: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Entries are pushed in the order given.
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // The pop holds popUpTo and the dialog below it in transition. The entries after popUpTo
        // there (that dialog) are marked complete so they can move on; popUpTo waits for its exit.
        val dialogToPop = state.transitionsInProgress.value.indexOf(popUpTo)
        state.transitionsInProgress.value.forEachIndexed { index, backStackEntry ->
            if (index > dialogToPop) state.markTransitionComplete(backStackEntry)
        }
    }
}
