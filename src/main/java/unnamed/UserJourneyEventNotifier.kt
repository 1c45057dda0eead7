package unnamed

/**
 * Tells the journey listeners of each journey event (the journey tracker).
 */
interface UserJourneyEventNotifier {
    fun notifyListeners(event: ValueProvider4)
}
