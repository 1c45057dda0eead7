package unnamed

/** What a Market header container's header shows: its title, and what its back button does. */
class HeaderData(val title: String, val onNavigate: () -> Unit)
