package com.caltarix.bundleintheapp.domain.repository

/**
 * The support packs (service bundles) offered for the funnel's shopping cart.
 */
interface SupportPackRepository
