package com.caltarix.postbooking.di

import javax.inject.Scope

/**
 * One instance for the life of a post-booking purchase funnel.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PostBookingFunnelScope
