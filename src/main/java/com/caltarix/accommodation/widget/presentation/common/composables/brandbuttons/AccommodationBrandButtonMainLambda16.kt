/*
 * Shows a "Main buttons" heading above a three-column lazy grid of fifteen cells. Each cell is
 * filled by one numbered composable, called in numeric order, and the cells mix caption texts with
 * main brand buttons. No container wraps the heading and grid, so the caller's layout places both.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarix.ui.compose.BrandsTheme

@Composable
@Suppress("LongMethod", "MagicNumber")
fun AccommodationBrandButtonMainLambda16() {
    // The heading uses gray0 with heading4Medium; the grid below gets only a top padding of
    // dimens.big to separate the two.
    Text(
        text = "Main buttons",
        color = BrandsTheme.colors.gray0,
        style = BrandsTheme.typography.heading4Medium
    )
    // Fixed(3) puts item n in row ceil(n/3), column ((n-1) mod 3)+1: item 13 lands in row 5,
    // column 1, and item 15 in row 5, column 3.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 3),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = BrandsTheme.dimens.big, end = 0.dp, bottom = 0.dp),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.base),
        horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.big)
    ) {
        // Call order here is cell order, so inserting or removing one item shifts every later cell
        // along by one column.
        item { AccommodationBrandButtonMainLambda1() }
        item { AccommodationBrandButtonMainLambda2() }
        item { AccommodationBrandButtonMainLambda3() }
        item { AccommodationBrandButtonMainLambda4() }
        item { AccommodationBrandButtonMainLambda5() }
        item { AccommodationBrandButtonMainLambda6() }
        item { AccommodationBrandButtonMainLambda7() }
        item { AccommodationBrandButtonMainLambda8() }
        item { AccommodationBrandButtonMainLambda9() }
        item { AccommodationBrandButtonMainLambda10() }
        item { AccommodationBrandButtonMainLambda11() }
        item { AccommodationBrandButtonMainLambda12() }
        item { AccommodationBrandButtonMainLambda13() }
        item { AccommodationBrandButtonMainLambda14() }
        item { AccommodationBrandButtonMainLambda15() }
    }
}
