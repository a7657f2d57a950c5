package com.caltarix.domain.common

/**
 * The visit (app session) registered with the app's servers.
 */
interface VisitRepository
