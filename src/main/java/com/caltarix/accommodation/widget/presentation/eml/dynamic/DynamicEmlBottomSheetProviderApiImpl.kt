/*
 * Implements the provider interface by handing out the concrete dynamic bottom sheet wrapper.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic

import com.caltarix.accommodation.api.eml.dynamic.DynamicEmlBottomSheetProviderApi
import com.caltarix.accommodation.api.eml.dynamic.dialog.DynamicEmlBottomSheetApiDialog
import com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation.DynamicEmlBottomSheetDialogImpl

class DynamicEmlBottomSheetProviderApiImpl : DynamicEmlBottomSheetProviderApi {
    override fun provideDynamicEmlBottomSheetDialog(): DynamicEmlBottomSheetApiDialog {
        // Returns a fresh wrapper, and so a fresh dialog fragment, on every call.
        return DynamicEmlBottomSheetDialogImpl()
    }
}
