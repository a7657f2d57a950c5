/*
 * Callbacks delivering recent search entries as a list, or an error as plain text.
 */
package garnofen.external.listener

import garnofen.external.model.CTRecentSearchData

public interface CTRecentSearchListener {
    public fun onSuccess(data: List<CTRecentSearchData>): Unit
    public fun onError(error: String): Unit
}
