/*
 * Builds a CancellationPolicyBottomSheetViewModel from a caller-supplied StartParams plus four
 * dependencies that it pulls from javax.inject providers. The constructor or create stores the
 * providers. Each get call resolves all four and hands them, together with the start params, to
 * newInstance, which calls the view model constructor. Unlike the two factories below, this class
 * does not implement dagger's Factory interface, because its get needs a per-call argument rather
 * than none.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy;

import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor;
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory;
import com.caltarix.bookingdetails.domain.tracking.AccommodationBookingDetailsTracker;
import com.caltarix.bookingdetails.presentation.mapper.dialog.CancellationPolicyDialogUiModelMapper;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;

import javax.inject.Provider;

public final class CancellationPolicyBottomSheetViewModel_Factory {
  /**
   * The factory keeps providers rather than resolved instances, so nothing is obtained until get
   * runs. A null provider passed to the constructor therefore fails only at that point, with a
   * NullPointerException.
   */
  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  private final Provider<GetCancellationOptionsUrlInteractor> getCancellationOptionsUrlInteractorProvider;

  private final Provider<CancellationPolicyDialogUiModelMapper> cancellationPolicyDialogUiModelMapperProvider;

  private final Provider<AccommodationBookingDetailsTracker> trackerProvider;

  public CancellationPolicyBottomSheetViewModel_Factory(
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<GetCancellationOptionsUrlInteractor> getCancellationOptionsUrlInteractorProvider,
      Provider<CancellationPolicyDialogUiModelMapper> cancellationPolicyDialogUiModelMapperProvider,
      Provider<AccommodationBookingDetailsTracker> trackerProvider) {
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.getCancellationOptionsUrlInteractorProvider = getCancellationOptionsUrlInteractorProvider;
    this.cancellationPolicyDialogUiModelMapperProvider = cancellationPolicyDialogUiModelMapperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Every call asks each provider again, so whether two view models share an interactor, mapper or
   * tracker depends on how those providers are bound. The startParams value is forwarded unchanged
   * and may differ from call to call.
   */
  public CancellationPolicyBottomSheetViewModel get(CancellationPolicyBottomSheetDialogFactory.StartParams startParams) {
    return newInstance(startParams, getStoredBookingInteractorProvider.get(), getCancellationOptionsUrlInteractorProvider.get(), cancellationPolicyDialogUiModelMapperProvider.get(), trackerProvider.get());
  }

  public static CancellationPolicyBottomSheetViewModel_Factory create(
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<GetCancellationOptionsUrlInteractor> getCancellationOptionsUrlInteractorProvider,
      Provider<CancellationPolicyDialogUiModelMapper> cancellationPolicyDialogUiModelMapperProvider,
      Provider<AccommodationBookingDetailsTracker> trackerProvider) {
    return new CancellationPolicyBottomSheetViewModel_Factory(getStoredBookingInteractorProvider, getCancellationOptionsUrlInteractorProvider, cancellationPolicyDialogUiModelMapperProvider, trackerProvider);
  }

  /**
   * Takes already-built dependencies, so a caller can construct the view model without any
   * providers. The parameter order mirrors the view model constructor, and get relies on that
   * order.
   */
  public static CancellationPolicyBottomSheetViewModel newInstance(CancellationPolicyBottomSheetDialogFactory.StartParams startParams,
      GetStoredBookingInteractor getStoredBookingInteractor,
      GetCancellationOptionsUrlInteractor getCancellationOptionsUrlInteractor,
      CancellationPolicyDialogUiModelMapper cancellationPolicyDialogUiModelMapper,
      AccommodationBookingDetailsTracker tracker) {
    return new CancellationPolicyBottomSheetViewModel(startParams, getStoredBookingInteractor, getCancellationOptionsUrlInteractor, cancellationPolicyDialogUiModelMapper, tracker);
  }
}
