package com.caltarix.domain.repositories.legacy.repositories

/**
 * The plural forms of the market's language.
 */
interface PluralFormRepository
