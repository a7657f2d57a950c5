/*
 * Builds the object graph for the vehicle detail screen and injects it into a VehicleFragment. A
 * Builder takes a required AppComponent, which supplies shared values such as session data,
 * settings, languages, engine details and analytics. Each private method constructs one dependency
 * from AppComponent values or other private methods, so a call to vehiclePresenter() builds the
 * whole tree, from the interactor and its insurance providers down to the payment request. No
 * instance is cached: every injection builds fresh objects, while the AppComponent values are
 * shared.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.di.AppComponent;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCoverAllianz;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

public final class DaggerVehicleDetailsComponent implements VehicleDetailsComponent {
  /**
   * Source of all external dependencies; set once through the Builder and not null after build.
   */
  private final AppComponent appComponent;

  private final DaggerVehicleDetailsComponent vehicleDetailsComponent = this;

  private DaggerVehicleDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new LimitedCover with its own new DepositUseCase;
   * checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null
   * session data.
   */
  private LimitedCover limitedCover() {
    return new LimitedCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), new DepositUseCase());
  }

  private PremiumTypeResolver premiumTypeResolver() {
    return new PremiumTypeResolver(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private PremiumCover premiumCover() {
    // premiumTypeResolver() runs again on each call, so every PremiumCover gets its own resolver
    // instance.
    return new PremiumCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), premiumTypeResolver(), new DepositUseCase(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private PremiumCoverAllianz premiumCoverAllianz() {
    return new PremiumCoverAllianz(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private ZeroExcessBundle zeroExcessBundle() {
    return new ZeroExcessBundle(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.languages()), new DepositUseCase());
  }

  private NoCover noCover() {
    return new NoCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), new DepositUseCase());
  }

  private Map<Integer, InsuranceProvider> mapOfIntegerAndInsuranceProvider() {
    // Five providers keyed by integer, and the initial size of 5 matches the number of put calls.
    // The keys are not consecutive (0, 1, 2, 7, 9), so lookups must use these exact keys rather
    // than positions, and a new map with new provider objects is built each time the interactor is
    // created.
    return MapBuilder.<Integer, InsuranceProvider>newMapBuilder(5).put(0, limitedCover()).put(1, premiumCover()).put(9, premiumCoverAllianz()).put(2, zeroExcessBundle()).put(7, noCover()).build();
  }

  private CancellationPolicyUseCase cancellationPolicyUseCase() {
    return new CancellationPolicyUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehicleFeaturesUseCase vehicleFeaturesUseCase() {
    return new VehicleFeaturesUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private SupplierRatingsUseCase supplierRatingsUseCase() {
    return new SupplierRatingsUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private NoLimitedCoverUseCase noLimitedCoverUseCase() {
    return new NoLimitedCoverUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private ClassTypeCategoryResolver classTypeCategoryResolver() {
    return new ClassTypeCategoryResolver(Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehicleInteractor vehicleInteractor() {
    // Receives the insurance provider map plus four use cases and a resolver; the
    // classTypeCategoryResolver() call here yields a separate instance from the one
    // carBlockUseCase() builds.
    return new VehicleInteractor(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), mapOfIntegerAndInsuranceProvider(), cancellationPolicyUseCase(), vehicleFeaturesUseCase(), supplierRatingsUseCase(), noLimitedCoverUseCase(), classTypeCategoryResolver());
  }

  private LoyaltyRequestBuilder loyaltyRequestBuilder() {
    return new LoyaltyRequestBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private PaymentRequest paymentRequest() {
    // orderId is the only argument passed without checkNotNullFromComponent, so a null order id
    // reaches PaymentRequest instead of failing here, while every other AppComponent value throws
    // if null.
    return new PaymentRequest(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.clientId()), Preconditions.checkNotNullFromComponent(appComponent.target()), appComponent.orderId(), Preconditions.checkNotNullFromComponent(appComponent.engine()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.accountId()), Preconditions.checkNotNullFromComponent(appComponent.visitorId()), Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()), loyaltyRequestBuilder(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private InpathPayloadUseCase inpathPayloadUseCase() {
    return new InpathPayloadUseCase(Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), paymentRequest());
  }

  private CarBlockUseCase carBlockUseCase() {
    return new CarBlockUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), classTypeCategoryResolver(), Preconditions.checkNotNullFromComponent(appComponent.languages()));
  }

  private VehiclePresenter vehiclePresenter() {
    // usesSdkCustomCashTreatment is likewise passed without a null check.
    return new VehiclePresenter(vehicleInteractor(), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), inpathPayloadUseCase(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), appComponent.usesSdkCustomCashTreatment(), carBlockUseCase(), Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
  }

  @Override
  public void inject(VehicleFragment fragment) {
    injectVehicleFragment(fragment);
  }

  private VehicleFragment injectVehicleFragment(VehicleFragment instance) {
    // The presenter is built first, so a null from any AppComponent value it needs fails before
    // any field on the fragment is written.
    VehicleFragment_MembersInjector.injectPresenter(instance, vehiclePresenter());
    VehicleFragment_MembersInjector.injectLang(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    VehicleFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // The fragment's flowType is filled from the AppComponent's engineType value, the same String
    // that also goes into InpathPayloadUseCase and PaymentRequest.
    VehicleFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with a NullPointerException rather than later at
      // build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VehicleDetailsComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called, so build() cannot
      // produce a component without its source.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleDetailsComponent(appComponent);
    }
  }
}
