package com.caltarix.seats.domain.repository

/**
 * The seat maps from the server.
 */
interface RemoteSeatMapRepository
