package garnofen.core.ui.views.util

import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import garnofen.core.R

/**
 * Shows the navigation icon (the back arrow unless another is given) and runs onClick on its tap.
 */
fun Toolbar.navButton(@DrawableRes icon: Int = R.drawable.ct_arrow_back_black_24dp, onClick: () -> Unit) {
    setNavigationIcon(icon)
    setNavigationOnClickListener { onClick() }
}

/**
 * Inflates the menu into the toolbar and hands each item tap to onClick.
 */
fun Toolbar.menuIcon(@MenuRes menu: Int, onClick: (MenuItem) -> Boolean) {
    inflateMenu(menu)
    setOnMenuItemClickListener { onClick(it) }
}
