package com.caltarix.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.caltarix.ui.compose.tokens.BrandTokens
import com.caltarix.ui.compose.tokens.forPrime

/**
 * One brand, with or without Prime, that a preview is drawn in.
 */
data class BrandPreview(val brand: BrandTokens, val isPrime: Boolean)

/**
 * Every brand, each without and with Prime.
 */
class BrandPreviewProvider : PreviewParameterProvider<BrandPreview> {
    override val values: Sequence<BrandPreview> = brandPreviews()
}

data class BrandWithDataPreview<T>(val brandPreview: BrandPreview, val data: T)

/**
 * Each item of [dataList] in every brand preview.
 */
open class BrandWithDataPreviewProvider<T>(dataList: List<T>) : PreviewParameterProvider<BrandWithDataPreview<T>> {
    override val values: Sequence<BrandWithDataPreview<T>> =
        brandPreviews().flatMap { brand -> dataList.asSequence().map { BrandWithDataPreview(brand, it) } }
}

data class DataPreview<T>(val data: T)

open class DataPreviewProvider<T>(dataList: List<T>) : PreviewParameterProvider<DataPreview<T>> {
    override val values: Sequence<DataPreview<T>> = dataList.asSequence().map { DataPreview(it) }
}

@Preview(name = "Brand", showBackground = true)
@Preview(name = "Brand, dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class BrandAndThemePreviews

@Preview(name = "Brand", showBackground = true)
annotation class BrandsPreview

@Preview(name = "Brand", showBackground = true)
annotation class PreviewBrands

@Preview(name = "Brand", showBackground = true)
annotation class BrandsThemePreview

/**
 * [content] in the theme of [brand] (its Prime variant with [isPrime]), with [translations] as the
 * CMS texts by key; a dialog ([isDialog]) draws its own background.
 */
@Composable
fun BrandsThemePreview(
    modifier: Modifier = Modifier,
    brand: BrandTokens = BrandTokens.Edreams,
    isPrime: Boolean = false,
    isDialog: Boolean = false,
    vararg translations: Pair<String, String>,
    content: @Composable () -> Unit,
) {
    val texts = translations.toMap()
    val localizables = ThemeLocalizables { key, args -> texts[key]?.format(*args) ?: key }
    ProvideBrand(brand.forPrime(isPrime), localizables) {
        if (isDialog) {
            content()
        } else {
            Box(modifier = modifier.background(BrandsTheme.colors.gray0)) { content() }
        }
    }
}

private fun brandPreviews(): Sequence<BrandPreview> =
    sequenceOf(BrandTokens.Edreams).flatMap { sequenceOf(BrandPreview(it, false), BrandPreview(it, true)) }
