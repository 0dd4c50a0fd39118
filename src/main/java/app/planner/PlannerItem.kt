/*
 * Renders one content item as a 250 dp rounded card. The first gallery image fills the card, and a
 * bottom bar over it shows the item's icon, title and action buttons. The image is the haze source
 * and the bar reads the same HazeState, so from API 31 the bar blurs the picture behind it. Each
 * click is forwarded through a callback, which leaves planner, map and navigation state to the
 * caller.
 */
package app.planner

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.ui.res.colorResource
import common.R
import app.ui.listitem.itemListButton
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.materials.CupertinoMaterials
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content

@Composable
fun PlannerItem(
    item: Content.Cetegory.Categories.Item,
    isInPlanner: Boolean,
    onItemClick: () -> Unit,
    onPlannerClick: () -> Unit,
    onMapClick: () -> Unit,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so that the image and the bar keep sharing one state object across
    // recompositions.
    val hazeState = remember { HazeState() }

    val cardModifier = modifier
        .fillMaxWidth()
        .height(250.dp)
        .clip(RoundedCornerShape(20.dp))

    // Clip is applied before clickable, so the click ripple is clipped to the rounded corners.
    val cardModifierClicable = cardModifier.clickable { onItemClick() }

    Box(modifier = cardModifierClicable) {
        // The placeholder drawable shows while the image loads and on failure; an empty gallery
        // gives a null model, which falls to the same drawable.
        AsyncImage(
            model = item.gallery.firstOrNull()?.url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .hazeSource(state = hazeState),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder),
            contentScale = ContentScale.Crop
        )

        // Padding comes after the blur or background, so the effect spans the whole bar and only
        // the content is inset.
        val barModifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .let {
                // Blur behind the bar where supported, a translucent background otherwise
                if (Build.VERSION.SDK_INT >= 31) {
                    it.hazeEffect(state = hazeState, style = CupertinoMaterials.thin(Color.Black))
                } else {
                    it.background(Color.Black.copy(alpha = 0.8f))
                }
            }
            .padding(horizontal = 8.dp, vertical = 4.dp)

        Row(
            modifier = barModifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is optional; without it the title starts at the bar's left edge.
            item.fontAwesome?.let {
                IconFontAwesome(it, Modifier.size(45.dp))
            }

            // weight(1f) gives the title only the space left by the fixed-size icon and buttons,
            // so the buttons stay visible and a long title ellipsizes after four lines.
            Text(
                text = item.title.toString(),
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f),
                color = colorResource(R.color.planner_item_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )

            // The icon only mirrors the caller's isInPlanner flag; the click just calls
            // onPlannerClick, so the caller must do the toggling.
            val plannerIcon = if (isInPlanner) {
                painterResource(R.drawable.ic_planner_added)
            } else {
                painterResource(R.drawable.ic_planner_add)
            }
            itemListButton(plannerIcon, { onPlannerClick() })

            // A button shows only when the item enables it and has coordinates; for example, map =
            // true with null coordinates shows no map button.
            if (item.button?.map == true && item.coordinates != null) {
                itemListButton(painterResource(R.drawable.ic_map), { onMapClick() })
            }

            if ((item.button?.navigation == true) && item.coordinates != null) {
                itemListButton(painterResource(R.drawable.ic_navigation), { onNavigationClick() })
            }
        }
    }
}
