package com.caltarix

/**
 * The user's recent flight searches.
 */
interface RecentSearchesRepository
