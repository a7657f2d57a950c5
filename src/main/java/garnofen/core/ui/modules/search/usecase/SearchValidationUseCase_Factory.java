/*
 * Supplies SearchValidationUseCase objects: get builds a new one with the no-argument constructor
 * on every call, and create returns one shared factory.
 */
package garnofen.core.ui.modules.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchValidationUseCase_Factory implements Factory<SearchValidationUseCase> {
  @Override
  public SearchValidationUseCase get() {
    return newInstance();
  }

  public static SearchValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchValidationUseCase newInstance() {
    return new SearchValidationUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so the shared factory is created lazily and only
     * once.
     */
    private static final SearchValidationUseCase_Factory INSTANCE = new SearchValidationUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
