package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.seats.domain.repository.RemoteSeatMapRepository

/**
 * The seat maps from the server, for the seat library.
 */
class RemoteSeatMapRepositoryAdapter(private val origin: RemoteSeatMapRepository)
