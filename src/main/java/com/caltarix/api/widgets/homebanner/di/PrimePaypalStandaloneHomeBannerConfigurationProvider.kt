/*
 * Qualifier that selects the PayPal-standalone home-banner configuration provider binding.
 */
package com.caltarix.api.widgets.homebanner.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimePaypalStandaloneHomeBannerConfigurationProvider
