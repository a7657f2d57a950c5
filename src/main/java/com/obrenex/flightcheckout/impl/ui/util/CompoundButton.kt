/*
 * Adds a checked-change hook that reacts only to changes the user makes by pressing the button.
 */
package com.obrenex.flightcheckout.impl.ui.util

import android.widget.CompoundButton

internal fun CompoundButton.doOnCheckedChanged(
    action: (isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        if (buttonView.isPressed) {
            action(isChecked)
        }
    }
}
