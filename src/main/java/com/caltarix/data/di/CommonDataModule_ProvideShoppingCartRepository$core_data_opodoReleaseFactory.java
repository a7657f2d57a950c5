/*
 * Assembles a SimpleRepository keyed by Unit that yields a ShoppingCart, by passing a memory data
 * source and a disk data source to the module's provideShoppingCartRepository. The two sources
 * come from separate providers resolved on each get. The static provide method can also be called
 * directly with ready-made sources, which bypasses the providers.
 */
package com.caltarix.data.di;

import com.caltarix.data.bookingflow.repository.ShoppingCartDiskDataSource;
import com.caltarix.data.bookingflow.repository.ShoppingCartMemoryDataSource;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.repositories.SimpleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class CommonDataModule_ProvideShoppingCartRepository$core_data_opodoReleaseFactory implements Factory<SimpleRepository<Unit, ShoppingCart>> {
  /**
   * Provider of the memory data source, which is passed as the module method's first argument.
   */
  private final Provider<ShoppingCartMemoryDataSource> shoppingCartMemoryDataSourceProvider;

  /**
   * Provider of the disk data source, passed as the second argument; swapping the two in get would
   * not compile because the parameter types differ.
   */
  private final Provider<ShoppingCartDiskDataSource> shoppingCartDiskDataSourceProvider;

  public CommonDataModule_ProvideShoppingCartRepository$core_data_opodoReleaseFactory(
      Provider<ShoppingCartMemoryDataSource> shoppingCartMemoryDataSourceProvider,
      Provider<ShoppingCartDiskDataSource> shoppingCartDiskDataSourceProvider) {
    this.shoppingCartMemoryDataSourceProvider = shoppingCartMemoryDataSourceProvider;
    this.shoppingCartDiskDataSourceProvider = shoppingCartDiskDataSourceProvider;
  }

  @Override
  public SimpleRepository<Unit, ShoppingCart> get() {
    // The memory source is resolved before the disk source because Java evaluates arguments left
    // to right. If either provider throws, the call stops before the module is reached.
    return provideShoppingCartRepository$core_data_opodoRelease(shoppingCartMemoryDataSourceProvider.get(), shoppingCartDiskDataSourceProvider.get());
  }

  public static CommonDataModule_ProvideShoppingCartRepository$core_data_opodoReleaseFactory create(
      Provider<ShoppingCartMemoryDataSource> shoppingCartMemoryDataSourceProvider,
      Provider<ShoppingCartDiskDataSource> shoppingCartDiskDataSourceProvider) {
    return new CommonDataModule_ProvideShoppingCartRepository$core_data_opodoReleaseFactory(shoppingCartMemoryDataSourceProvider, shoppingCartDiskDataSourceProvider);
  }

  public static SimpleRepository<Unit, ShoppingCart> provideShoppingCartRepository$core_data_opodoRelease(
      ShoppingCartMemoryDataSource shoppingCartMemoryDataSource,
      ShoppingCartDiskDataSource shoppingCartDiskDataSource) {
    // Throws NullPointerException if the module returns a null repository.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideShoppingCartRepository$core_data_opodoRelease(shoppingCartMemoryDataSource, shoppingCartDiskDataSource));
  }
}
