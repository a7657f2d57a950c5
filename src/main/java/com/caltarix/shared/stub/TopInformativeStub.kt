/*
 * Provides one top informative fixture in domain form and one in UI form, both built from the same
 * icon and title constants so their fields match one for one.
 */
package com.caltarix.shared.stub

import androidx.annotation.DrawableRes
import com.caltarix.common.domain.model.TopInformativeModel
import com.caltarix.common.presentation.component.topinformative.TopInformativeUiModel
import com.caltarix.inbox.R

public object TopInformativeStub {
    private const val TITLE: String = "FROZEN FLIGHT"

    @DrawableRes
    private val ICON: Int = R.drawable.card_placeholder

    public val topInformativeModelStub: TopInformativeModel =
        TopInformativeModel(
            icon = ICON,
            title = TITLE,
        )

    public val topInformativeUiModelStub: TopInformativeUiModel =
        TopInformativeUiModel(
            icon = ICON,
            title = TITLE,
        )
}
