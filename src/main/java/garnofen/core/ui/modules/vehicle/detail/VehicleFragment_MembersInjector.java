/*
 * Fills the presenter, language, analytics helper and flow type fields of a VehicleFragment by
 * assigning them directly. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. Those setters are public, so a component that builds its own values can
 * call them directly, as the vehicle details component does. The fields are written straight from
 * this class, so on the fragment they must be visible to this package.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFragment_MembersInjector implements MembersInjector<VehicleFragment> {
    private final Provider<VehiclePresenter> presenterProvider;

    private final Provider<Languages> langProvider;

    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

    private final Provider<String> flowTypeProvider;

    public VehicleFragment_MembersInjector(Provider<VehiclePresenter> presenterProvider,
                                           Provider<Languages> langProvider,
                                           Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
                                           Provider<String> flowTypeProvider) {
        this.presenterProvider = presenterProvider;
        this.langProvider = langProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
        this.flowTypeProvider = flowTypeProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface; the four providers are only
     * stored, and none is read until injectMembers runs.
     */
    public static MembersInjector<VehicleFragment> create(Provider<VehiclePresenter> presenterProvider,
                                                          Provider<Languages> langProvider,
                                                          Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
                                                          Provider<String> flowTypeProvider) {
        return new VehicleFragment_MembersInjector(presenterProvider, langProvider, analyticsScreenViewHelperProvider, flowTypeProvider);
    }

    @Override
    public void injectMembers(VehicleFragment instance) {
        // Assignments happen in this fixed order, so a provider that throws leaves the later
        // fields unset on the instance.
        injectPresenter(instance, presenterProvider.get());
        injectLang(instance, langProvider.get());
        injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
        injectFlowType(instance, flowTypeProvider.get());
    }

    public static void injectPresenter(VehicleFragment instance, VehiclePresenter presenter) {
        // Plain field write with no null check, so a null presenter is stored as is and any
        // earlier value is overwritten.
        instance.presenter = presenter;
    }

    public static void injectLang(VehicleFragment instance, Languages lang) {
        instance.lang = lang;
    }

    public static void injectAnalyticsScreenViewHelper(VehicleFragment instance,
                                                       AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectFlowType(VehicleFragment instance, String flowType) {
        instance.flowType = flowType;
    }
}
