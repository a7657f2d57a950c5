package garnofen.core.ui.modules.cash

import android.content.Context
import android.widget.ImageView
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ui.GlideWrapper

/**
 * Shows a themed logo: the theme's logo address when it gives one, else its logo drawable.
 */
object LogoHelper {

    fun loadLogo(context: Context, imageView: ImageView, attrs: LogoAttributes, glide: GlideWrapper) {
        val url = attrs.url(context)
        if (url.isNotBlank()) {
            glide.loadFromNetwork(context, url, imageView)
        } else {
            val drawable = attrs.drawableRes(context)
            if (drawable != 0) imageView.setImageResource(drawable)
        }
    }
}
