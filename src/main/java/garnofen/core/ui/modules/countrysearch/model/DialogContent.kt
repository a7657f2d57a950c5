package garnofen.core.ui.modules.countrysearch.model

/**
 * title The text to show in the title of the dialog.
 * message The text to show in the message of the dialog.
 * confirmText The text to show in the confirm button of the dialog.
 * cancelText The text to show in the cancel button of the dialog.
 */
data class DialogContent(val title: String, val message: String, val confirmText: String, val cancelText: String)
