package garnofen.api.common.rs

/**
 * A booking call's response: on its own it is the data, or an OTA error.
 */
open class BookingResponse : OTAResponse()
