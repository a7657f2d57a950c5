/*
 * Keeps the applied Filters in step with a temporary working copy. initFilters copies the applied
 * state into the copy, and clearFilters unchecks every option in it. saveFilters marks unchecked
 * options as excluded, copies the result back into the applied filters and then calls
 * filtersUpdated. Each copy builds new Filter and Option objects, so edits to the working copy
 * don't reach the applied filters until saved.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option

class ApplyFiltersUseCase(private val filters: Filters) {

    fun saveFilters(tempFilters: Filters) {
        // Exclusion flags are set on the working copy before copying, so the applied filters
        // receive them.
        setupFiltersIncludeExclude(tempFilters)
        persistFilters(tempFilters, filters)
        filters.filtersUpdated()
    }

    fun initFilters(tempFilters: Filters) {
        persistFilters(filters, tempFilters)
    }

    fun clearFilters(tempFilters: Filters) {
        tempFilters.filterList.forEach { filter ->
            filter.options.forEach { option ->
                option.isChecked = false
            }
        }
    }

    fun getAppliedFilters(): Filters = filters

    private fun persistFilters(source: Filters?, target: Filters?) {

        val targetFilters = target ?: Filters()

        // A null source leaves the target unchanged.
        source?.let {

            targetFilters.clear()

            source.filterList.forEach { sourceFilter ->
                val targetFilter = Filter(
                    sourceFilter.name,
                    sourceFilter.title,
                    sourceFilter.isCarSizeExpanded,
                    sourceFilter.filterOrder
                )
                // The filter is added before its options are built and is given them at the end of
                // this iteration.
                targetFilters.add(targetFilter)

                val targetOptions = ArrayList<Option>()
                sourceFilter.options.forEach { sourceOption ->

                    targetOptions.add(
                        Option(
                            tag = sourceOption.tag,
                            name = sourceOption.name,
                            nameId = sourceOption.nameId,
                            rank = sourceOption.rank,
                            excluded = sourceOption.excluded,
                            isChecked = sourceOption.isChecked,
                            imageId = sourceOption.imageId,
                            vehicleFiltersData = sourceOption.vehicleFiltersData,
                            isExpanded = sourceOption.isExpanded,
                            priceOption = sourceOption.priceOption,
                            optionKey = sourceOption.optionKey

                        )
                    )
                }
                targetFilter.options = targetOptions
            }
        }
    }

    /**
     * Example: options A checked and B, C unchecked give B and C excluded and A not; with nothing
     * checked, every option's excluded flag is set to false.
     */
    private fun setupFiltersIncludeExclude(filters: Filters) {

        filters.filterList.forEach { filter ->

            val shouldExclude = filter.getCheckedCount() > 0

            filter.options.forEach { option ->
                option.excluded = shouldExclude && !option.isChecked
            }
        }
    }
}
