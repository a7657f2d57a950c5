/*
 * These are the intent extra keys that GarnofenActivity reads to build its first fragment, plus
 * the message it throws when started without an intent.
 */
package garnofen.core.base

object SdkInitKeys {
    const val CT_SDK_DATA = "CT_SDK_DATA"
    const val IMPLEMENTATION_ID = "IMPLEMENTATION_ID"
    const val ENVIRONMENT = "ENVIRONMENT"
    const val FLOW_TYPE = "TYPE"
    const val VEHICLE_REF_ID = "ABANDONMENT_REFID"
    const val RECENT_SEARCH_OBJECT = "RECENT_SEARCH_OBJECT"
    const val DEEP_LINK_URL = "DEEP_LINK_URL"
    const val SDK_INIT_ARGS_ERROR_MESSAGE = "Please use GarnofenSDK to initialise and launch the SDK"
}
