package com.obrenex.flightcheckout.impl.ui.model

/**
 * A blocking-BIN notice of the card form: its title and body text.
 */
data class BlockingBinsMessageUiModel(
    val title: String,
    val message: String
)
