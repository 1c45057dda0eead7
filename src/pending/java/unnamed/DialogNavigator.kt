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
        // Looked up before the pop, so only entries above popUpTo are removed and those below it stay.
        val dialogToPop = state.backStack.value.indexOf(popUpTo)
        state.pop(popUpTo, savedState)
        state.backStack.value.forEachIndexed { index, backStackEntry ->
            if (index > dialogToPop) state.remove(backStackEntry)
        }
    }
}
