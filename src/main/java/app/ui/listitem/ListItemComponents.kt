/*
 * Draws one list row for a content item, plus the small icon button the row uses for its actions.
 * listItem lays out a fixed 160dp row: a square image, then a column with the icon and title on
 * top and right-aligned action buttons below. Each button is drawn by itemListButton and appears
 * only when the item's data allows it. A tap on a button goes to its own callback, and a tap
 * anywhere else in the row goes to onClick. The planner icon depends on the planned flag the
 * caller passes in.
 */
package app.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.colors.colorFromAttr
import coil.compose.AsyncImage
import pl.renbelio.guide.data.database.model.Content

/**
 * List row: the item's first gallery image, an optional FontAwesome icon with the title,
 * and optional audio, planner, map and navigation buttons.
 */
@Composable
fun listItem(
    item: Content.Cetegory.Categories.Item,
    planned: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAudioClick: () -> Unit = {},
    onPlannerClick: () -> Unit = {},
    onMapClick: () -> Unit = {},
    onNavigationClick: () -> Unit = {}
) {
    // Modifier order matters here. clip comes before background so the fill is rounded. clickable
    // comes before padding so the 8dp padded edge also takes taps.
    Row(
        modifier 
            .fillMaxWidth()
            .height(160.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colorFromAttr(R.attr.attr_margin))
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Square image taking the full row height.
        AsyncImage(
            model = item.gallery.firstOrNull()?.url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f, true)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder)
        )


        // weight(1f) gives this column all the width left after the square image. fillMaxHeight
        // makes it 160 - 2×8 = 144dp tall. Inside it, the weighted title row takes whatever height
        // the spacer and button row leave. With buttons that is 144 - 4 - 37 = 103dp. With none,
        // the button row has no height and the title row gets 140dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Optional FontAwesome icon next to the bold title.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When fontAwesome is null nothing is drawn, and the title starts at the column's
                // left edge. Otherwise the icon uses 45dp plus 8dp padding per side, so 61dp of
                // width.
                item.fontAwesome?.let { fa ->
                    app.fontawesome.IconFontAwesome(
                        fontAwesome = fa,
                        modifier = Modifier
                            .padding(8.dp)
                            .size(45.dp)
                    )
                }
                Text(
                    text = item.title.toString(),
                    color = colorFromAttr(R.attr.attr_radius),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // This 4dp gap counts toward the height subtracted from the title row.
            Spacer(modifier = Modifier.height(4.dp))

            // Action buttons, shown only when the item supports them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                verticalAlignment = Alignment.Top
            ) {
                // isNullOrBlank hides the audio button for a null, empty or whitespace-only URL.
                if (!item.audioUrl.isNullOrBlank()) {
                    itemListButton(
                        painter = painterResource(R.drawable.ic_audio),
                        onClick = onAudioClick
                    )
                }

                // Comparing with true treats a missing button object and a null flag as off.
                // planned only picks which of the two planner icons is shown.
                if (item.button?.planner == true) {
                    itemListButton(
                        painter = if (planned) painterResource(R.drawable.ic_planner_added) else painterResource(R.drawable.ic_planner_add),
                        onClick = onPlannerClick
                    )
                }

                // The map button needs both the flag and non-null coordinates, so a true flag
                // without coordinates shows nothing.
                if (item.button?.map == true && item.coordinates != null) {
                    itemListButton(
                        painter = painterResource(R.drawable.ic_map),
                        onClick = onMapClick
                    )
                }

                // Navigation follows the same rule as map: flag true and coordinates present.
                if (item.button?.navigation == true && item.coordinates != null) {
                    itemListButton(
                        painter = painterResource(R.drawable.ic_navigation),
                        onClick = onNavigationClick
                    )
                }
            }
        }
    }

}

/**
 * Clickable 37dp icon button with rounded corners.
 */
@Composable
fun itemListButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, with size, clip and clickable appended after it. Because
    // clip precedes clickable, the touch ripple stays inside the rounded corners. ContentScale.Fit
    // keeps the painter's aspect ratio inside the 37dp box.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(37.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.Fit
    )
}
