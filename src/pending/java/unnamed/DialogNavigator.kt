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
        state.pop(popUpTo, savedState)
        // Looked up after the pop. If popUpTo is gone, indexOf gives -1, and every remaining entry
        // is removed.
        val dialogToPop = state.backStack.value.indexOf(popUpTo)
        state.backStack.value.forEachIndexed { index, backStackEntry ->
            if (index > dialogToPop) state.remove(backStackEntry)
        }
    }
}
