/*
 * Holds the qualifier names shared by the Dagger bindings and the places that inject them.
 */
@file:JvmName("FastTrackBookingFlowModuleKt")

package com.caltarix.fasttrack.bookingflow.di

const val FAST_TRACK_UPSELL_PRODUCT = "fast_track_upsell_product"
const val FAST_TRACK_BOOKINGFLOWDETAILS_UI_MODEL_FACTORY = "fast_track_bookingflowdetails_ui_model_factory"
