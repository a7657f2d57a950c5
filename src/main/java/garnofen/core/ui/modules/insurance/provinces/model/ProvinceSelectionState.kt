/*
 * Wraps a selected province code; equal codes make equal states.
 */
package garnofen.core.ui.modules.insurance.provinces.model

internal data class ProvinceSelectionState(val provinceCode: String)
