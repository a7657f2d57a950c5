/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.caltarix.fasttrack.bookingflow.di;

public final class HiltWrapper_FastTrackBookingFlowModule_Declarations {
}
