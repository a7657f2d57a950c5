/*
 * The hook through which Hilt injects this fragment's members.
 */
package com.caltarix.drawer.presentation.drawerdeckpage;

public interface DrawerDeckPageFragment_GeneratedInjector {
  void injectDrawerDeckPageFragment(DrawerDeckPageFragment drawerDeckPageFragment);
}
