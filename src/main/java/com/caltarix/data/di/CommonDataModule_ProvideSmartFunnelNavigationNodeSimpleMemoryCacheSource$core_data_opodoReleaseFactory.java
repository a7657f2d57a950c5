/*
 * Hands out the SimpleMemoryCacheSource of SmartFunnelNavigationNode produced by the module's
 * provideSmartFunnelNavigationNodeSimpleMemoryCacheSource, which takes no inputs. Because the
 * factory has no fields, create returns one shared instance from InstanceHolder rather than a new
 * object.
 */
package com.caltarix.data.di;

import com.caltarix.domain.repositories.SimpleMemoryCacheSource;
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoReleaseFactory implements Factory<SimpleMemoryCacheSource<SmartFunnelNavigationNode>> {
  @Override
  public SimpleMemoryCacheSource<SmartFunnelNavigationNode> get() {
    // Each get calls the module again. Whether callers share one cache depends on the module
    // method or component scoping, not on this factory.
    return provideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoRelease();
  }

  public static CommonDataModule_ProvideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleMemoryCacheSource<SmartFunnelNavigationNode> provideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoRelease());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field only when InstanceHolder is first touched, on the first
     * create call. Class initialization is serialized by the JVM, so the shared factory is made
     * lazily without explicit locking.
     */
    private static final CommonDataModule_ProvideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoReleaseFactory INSTANCE = new CommonDataModule_ProvideSmartFunnelNavigationNodeSimpleMemoryCacheSource$core_data_opodoReleaseFactory();

    private InstanceHolder() {}
  }
}
