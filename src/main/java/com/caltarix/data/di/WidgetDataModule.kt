package com.caltarix.data.di

import dagger.Module

/**
 * The data bindings of the home widgets; each widget brings its own module, none is part of the
 * common data layer yet.
 */
@Module
internal interface WidgetDataModule
