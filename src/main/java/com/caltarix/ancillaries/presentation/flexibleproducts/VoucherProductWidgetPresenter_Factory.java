/*
 * Supplies VoucherProductWidgetPresenter instances. The factory keeps providers for the voucher
 * mapper and the flexible products tracker, and each get() resolves both and passes them through
 * newInstance to the presenter constructor, so every call returns a new presenter.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts;

import com.caltarix.ancillaries.presentation.flexibleproducts.mapper.FlexibleProductToVoucherMapper;
import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherProductWidgetPresenter_Factory implements Factory<VoucherProductWidgetPresenter> {
    private final Provider<FlexibleProductToVoucherMapper> mapperProvider;
    private final Provider<FlexibleProductsTracker> trackerProvider;

    public VoucherProductWidgetPresenter_Factory(Provider<FlexibleProductToVoucherMapper> mapperProvider, Provider<FlexibleProductsTracker> trackerProvider) {
        this.mapperProvider = mapperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public VoucherProductWidgetPresenter get() {
        // The mapper is requested before the tracker because arguments are evaluated left to
        // right. If the mapper provider throws, the tracker is never requested.
        return newInstance(this.mapperProvider.get(), this.trackerProvider.get());
    }

    public static VoucherProductWidgetPresenter_Factory create(Provider<FlexibleProductToVoucherMapper> mapperProvider, Provider<FlexibleProductsTracker> trackerProvider) {
        return new VoucherProductWidgetPresenter_Factory(mapperProvider, trackerProvider);
    }

    /**
     * Builds the presenter from resolved values without providers, in the same mapper-then-tracker
     * order as get().
     */
    public static VoucherProductWidgetPresenter newInstance(FlexibleProductToVoucherMapper mapper, FlexibleProductsTracker tracker) {
        return new VoucherProductWidgetPresenter(mapper, tracker);
    }
}
