/*
 * Records the session's current rental core as a recent search through the repository; the call
 * suspends, so it needs a coroutine.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearchesRepository

internal class AddRecentSearchUseCase(
    private val sessionData: SessionData,
    private val recentSearchesRepository: RecentSearchesRepository
) {
    suspend fun addSearch() {
        recentSearchesRepository.addSearch(sessionData.rentalCore())
    }
}
