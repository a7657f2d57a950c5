/*
 * Label for the button that opens an available boarding pass.
 */
package com.caltarix.boardingpasswidget.presentation.component.boardingpassview.boardingpassbutton

data class BoardingPassButtonViewUiModel(val buttonText: String)
