/*
 * Sets the addExtrasPresenter field of an AddExtrasFragment with a value taken from one Provider
 * when injectMembers runs.
 */
package garnofen.core.ui.modules.extras.submodule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExtrasFragment_MembersInjector implements MembersInjector<AddExtrasFragment> {
  private final Provider<AddExtrasPresenter> addExtrasPresenterProvider;

  public AddExtrasFragment_MembersInjector(
      Provider<AddExtrasPresenter> addExtrasPresenterProvider) {
    this.addExtrasPresenterProvider = addExtrasPresenterProvider;
  }

  public static MembersInjector<AddExtrasFragment> create(
      Provider<AddExtrasPresenter> addExtrasPresenterProvider) {
    return new AddExtrasFragment_MembersInjector(addExtrasPresenterProvider);
  }

  @Override
  public void injectMembers(AddExtrasFragment instance) {
    // Each call reads the Provider again.
    injectAddExtrasPresenter(instance, addExtrasPresenterProvider.get());
  }

  /**
   * DaggerAddExtrasComponent calls this static form directly with its cached presenter rather than
   * going through injectMembers.
   */
  public static void injectAddExtrasPresenter(AddExtrasFragment instance,
      AddExtrasPresenter addExtrasPresenter) {
    instance.addExtrasPresenter = addExtrasPresenter;
  }
}
