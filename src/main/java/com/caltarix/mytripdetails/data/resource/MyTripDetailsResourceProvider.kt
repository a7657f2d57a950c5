package com.caltarix.mytripdetails.data.resource

/**
 * Resources of the trip details screen; nothing reads them yet.
 */
interface MyTripDetailsResourceProvider
