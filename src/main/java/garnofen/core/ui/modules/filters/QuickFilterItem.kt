/*
 * Pairs an option key with an index used when sorting.
 */
package garnofen.core.ui.modules.filters

data class QuickFilterItem(val optionKey: String, val sortIndex: Int)
