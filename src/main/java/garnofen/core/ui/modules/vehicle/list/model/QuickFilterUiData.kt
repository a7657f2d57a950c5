package garnofen.core.ui.modules.vehicle.list.model

/**
 * Filter option with icon and description resource ids, a sort position and a mutable checked
 * flag.
 */
data class QuickFilterUiData(
    val iconResId: Int,
    val descriptionResId: Int,
    val option: String,
    val sortIndex: Int,
    var isChecked: Boolean,
)
