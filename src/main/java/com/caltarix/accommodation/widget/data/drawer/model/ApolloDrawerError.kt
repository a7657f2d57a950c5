/*
 * The two failure kinds of the drawer deals call, each carrying an Apollo Error.
 */
package com.caltarix.accommodation.widget.data.drawer.model

import com.apollographql.apollo3.api.Error

sealed class ApolloDrawerError {
    data class JobCancelled(val error: Error) : ApolloDrawerError()
    data class BackendError(val error: Error) : ApolloDrawerError()
}
