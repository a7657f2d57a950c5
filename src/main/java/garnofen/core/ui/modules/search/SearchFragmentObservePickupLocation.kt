package garnofen.core.ui.modules.search

/**
 * Observes any changes to Pick Up Location is valid
 */
internal suspend fun SearchFragment.observePickupLocationValidation() {
    // Suspends while the flow keeps emitting; each value goes to the collector.
    viewModel.isValidPickupLocation().collect(PickupLocationValidCollector(this))
}
