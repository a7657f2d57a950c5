package com.caltarix.bookingflow.search.controller.net

/**
 * The MSL calls of the user's stored searches.
 */
interface SearchesNetControllerInterface
