package com.caltarix.paymentMethods.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The iDEAL row's bank picker: a container for the bank list that the layout places inside it.
 */
class IdealBankListSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
