package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import pl.renbelio.guide.R

/**
 * Height of the main screen's bottom navigation bar.
 */
@Composable
fun bottomBarHeight(): Dp = dimensionResource(R.dimen.bottom_bar_height)
