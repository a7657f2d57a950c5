/*
 * Returns the sales response, using the copy cached in session data when there is one, and
 * otherwise fetching it from the repository and caching a success.
 */
package garnofen.core.ui.modules.sales.data

import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result

class GetSalesUseCase(
    private val repository: SalesRepository,
    private val sessionData: SessionData
) {

    suspend fun sales(): Result<SalesResponse> {
        sessionData.sales().salesResponse?.let {
            return Result.Success(it)
        }
        val result = repository.sales()
        // Errors are returned without being cached, so the next call asks the repository again.
        if (result is Result.Error) return result
        val sales = (result as Result.Success).data
        sessionData.sales().setResponse(sales)
        return Result.Success(sales)
    }
}
