/*
 * Lists the A/B experiments the app knows, each with the alias used to look it up and an optional
 * description. In every entry the alias matches the constant's own name, so a lookup by enum name
 * and a lookup by alias find the same experiment.
 */
package com.caltarix.coreexperiments.api.alias

enum class NewAbAliasExperiments(val alias: String, val description: String? = null) {
    ENT_AB577("ENT_AB577", "Cancellation flow - WebView RF/ Show blog post"),
    ENT_FT1160("ENT_FT1160", "My Area - Hide Call CS portion in CS Section"),
    THS_AB1250("THS_AB1250", "Use AccommodationWebView"),
    THS_AB1420("THS_AB1420", "Perform fake test"),
    GATE_AB403("GATE_AB403", "check internal server error"),
    GATE_7083("GATE_7083", "Enable segmentation for cancellation retention type"),
    ;

    /**
     * Returns the same string as the alias property.
     */
    fun value() = alias
}
