/*
 * Maps each BaseWidgetModel variant through the mapper taken from the test trip and checks the
 * optional parts of the resulting card models. A full WithoutAction keeps its discount tag and
 * retailing message, and its Prime default pill gets a gradient from primary 70 to primary 50. A
 * WithoutAction whose discount is only a space and whose pill is null yields neither a discount
 * tag nor a pill. A WithAction keeps its subtitle, while its informative model, built with a null
 * first value, leaves no additional information.
 */
package com.caltarix.timeline

import com.caltarix.mytripdetails.TripTestData
import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.domain.component.informative.InformativeModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.api.domain.model.RetailingModel
import com.caltarix.timeline.api.presentation.common.BackgroundType
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The widget kit turns the widgets' domain models into the cards' models. */
@RunWith(RobolectricTestRunner::class)
class TimelineWidgetKitTest {

    @Test
    fun mapsTheCardVariantsWithTheirOptionalParts() {
        val mapper = TripTestData.trip.baseWidgetViewUiModelMapper()
        val retailing = RetailingModel(R.color.semantic_orange_20, R.drawable.ic_info, "Almost sold out", R.color.semantic_orange_50)
        val withoutAction = mapper.map(
            BaseWidgetModel.WithoutAction(R.drawable.cars_emerging_promo, "Rent a car", "From", PillModel.Default("DEAL", isPrime = true), retailing, "-20 €")
        ) as BaseWidgetViewUiModel.WithoutAction
        assertEquals("-20 €", withoutAction.tagDiscount!!.label)
        assertEquals("Almost sold out", withoutAction.retailingInfo!!.message)
        val pill = withoutAction.optionalPill as PillViewUiModel.Default
        assertEquals(BackgroundType.GradientBackground(R.color.edreams_primary_70, R.color.edreams_primary_50), pill.backgroundType)

        // The discount is " ", not empty: a blank string alone is enough here for the mapper to
        // leave the tag null.
        val noDiscount = mapper.map(BaseWidgetModel.WithoutAction(0, "Hotel", "Save", null, null, " ")) as BaseWidgetViewUiModel.WithoutAction
        assertNull(noDiscount.tagDiscount)
        assertNull(noDiscount.optionalPill)

        val withAction = mapper.map(
            BaseWidgetModel.WithAction(0, "Cancel for any reason", "Get a refund", PillModel.CancelForAnyReason("FREE", true),
                InformativeModel(null, R.drawable.ic_info, "Until 2 days before"), "Add", R.drawable.ic_chevron)
        ) as BaseWidgetViewUiModel.WithAction
        assertNull(withAction.additionalInformation)
        assertEquals("Get a refund", withAction.subtitle)
    }
}
