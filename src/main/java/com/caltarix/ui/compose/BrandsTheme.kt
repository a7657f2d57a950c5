/*
 * Puts brand tokens, the colours built from them and a text lookup into static composition locals,
 * then wraps the content in a Material theme made from the same values; the BrandsTheme object
 * reads them back for descendants. The public composable always supplies Edreams tokens and the
 * app's texts, while previews call ProvideBrand with their own brand and texts. With no provider
 * above, the locals fall back to Edreams values.
 */
package com.caltarix.ui.compose

import android.content.Context
import android.view.View
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.caltarix.ui.compose.tokens.BrandTokens
import com.caltarix.ui.di.uiEntryPoint

/**
 * The brand tokens of the content; screens compare them with the [BrandTokens] entries.
 */
val LocalBrandTokens = staticCompositionLocalOf<BrandTokens> { BrandTokens.Edreams }

/**
 * Static locals make a change of the provided value recompose the whole subtree, not only its
 * readers, so the values provided should keep their identity between recompositions.
 */
private val LocalBrandColors = staticCompositionLocalOf { BrandColors(BrandTokens.Edreams) }

private val LocalThemeLocalizables = staticCompositionLocalOf<ThemeLocalizables?> { null }

/**
 * The design values of the screens. Colours, tokens and texts follow the enclosing [BrandsTheme].
 */
object BrandsTheme {
    val colors: BrandColors
        @Composable @ReadOnlyComposable get() = LocalBrandColors.current

    val tokens: BrandTokens
        @Composable @ReadOnlyComposable get() = LocalBrandTokens.current

    val dimens: BrandDimens get() = BrandDimens

    val typography: BrandTypography get() = BrandTypography

    val elevation: BrandElevation get() = BrandElevation

    val localizables: ThemeLocalizables
        /**
         * Null means no provider above, and each read then builds a new lookup from the current
         * context.
         */
        @Composable @ReadOnlyComposable get() =
            LocalThemeLocalizables.current ?: LocalContext.current.appLocalizables()
}

/**
 * Gives [content] the brand's colours and the app's CMS texts; [view] is the view that hosts the
 * composition, when it is not the current one.
 */
@Composable
fun BrandsTheme(view: View? = null, content: @Composable () -> Unit) {
    val context = view?.context ?: LocalContext.current
    // Keyed on the context, so the lookup is rebuilt only when the hosting context changes, not on
    // every recomposition.
    val localizables = remember(context) { context.appLocalizables() }
    ProvideBrand(BrandTokens.Edreams, localizables, content)
}

@Composable
internal fun ProvideBrand(tokens: BrandTokens, localizables: ThemeLocalizables, content: @Composable () -> Unit) {
    // Remembered per tokens so the provided colours keep their identity across recompositions; a
    // new instance each time would invalidate the static local's whole subtree.
    val colors = remember(tokens) { BrandColors(tokens) }
    CompositionLocalProvider(
        LocalBrandTokens provides tokens,
        LocalBrandColors provides colors,
        LocalThemeLocalizables provides localizables,
    ) {
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = tokens.colorPrimary,
                onPrimary = colors.gray0,
                secondary = tokens.colorSecondary50,
                background = colors.gray0,
                surface = colors.gray0,
                onBackground = colors.gray100,
                onSurface = colors.gray100,
            ),
            content = content,
        )
    }
}

private fun Context.appLocalizables(): ThemeLocalizables {
    // Lazy, so the Hilt entry point is resolved at the first text lookup rather than when the
    // lookup is built.
    val source by lazy { uiEntryPoint().getLocalizablesInterface() }
    return ThemeLocalizables { key, args -> source.getString(key, *args) }
}
