package com.caltarix.domain.repositories.legacy.repositories

/**
 * The user's subscription to the newsletter.
 */
interface SubscribeToNewsletterRepository
