package garnofen.core.ui.helpers.compare

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

/**
 * The orders of the availability list. Each comparator sorts on one key only, so that stable sorts
 * applied one after another combine them.
 */
object CompareRental {

    private const val PREFERRED = "1"

    /** Cheapest total first. */
    class ByPrice : Comparator<AvailabilityItem> {
        override fun compare(lhs: AvailabilityItem, rhs: AvailabilityItem): Int =
            lhs.totalPrice.compareTo(rhs.totalPrice)
    }

    /** The server's order: its relevance rank, lowest first. */
    class ByIndex : Comparator<AvailabilityItem> {
        override fun compare(lhs: AvailabilityItem, rhs: AvailabilityItem): Int =
            (lhs.extensions?.relevance ?: 0).compareTo(rhs.extensions?.relevance ?: 0)
    }

    /** The recommended car first. */
    class ByRecommended : Comparator<AvailabilityItem> {
        override fun compare(lhs: AvailabilityItem, rhs: AvailabilityItem): Int =
            rhs.recommendedCar.compareTo(lhs.recommendedCar)
    }

    /** Cars of the preferred suppliers first. */
    class ByPreferredSupplier : Comparator<AvailabilityItem> {
        override fun compare(lhs: AvailabilityItem, rhs: AvailabilityItem): Int =
            rhs.isPreferred().compareTo(lhs.isPreferred())

        private fun AvailabilityItem.isPreferred() =
            data?.vehAvailCore?.tpaExtensions?.config?.preferred == PREFERRED
    }
}
