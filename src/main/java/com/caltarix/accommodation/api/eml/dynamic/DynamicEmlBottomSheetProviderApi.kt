/*
 * Hands out a DynamicEmlBottomSheetApiDialog, which takes a listener and renders into a
 * FragmentManager.
 */
package com.caltarix.accommodation.api.eml.dynamic

import com.caltarix.accommodation.api.eml.dynamic.dialog.DynamicEmlBottomSheetApiDialog

interface DynamicEmlBottomSheetProviderApi {
    fun provideDynamicEmlBottomSheetDialog(): DynamicEmlBottomSheetApiDialog
}
