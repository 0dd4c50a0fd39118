/*
 * Shows the planner's saved places as a Jetpack Compose screen. PlannerScreenRoot collects
 * category buttons, the selected category id and the items from PlannerViewModel as
 * lifecycle-aware state and passes them to the stateless PlannerScreen. Category taps go to
 * selectCategory and planner taps go to removeFromPlanner; item, map and navigation taps are
 * handed to the caller's callbacks. PlannerScreen stacks a cropped background image, a scrolling
 * list with faded edges, a pill-shaped category bar over the list, and a centered banner that
 * appears when the list is empty.
 */
package app.planner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content

/**
 * Card with an image beside a title and description. The first 24dp padding comes before clip and
 * background, so it acts as an outer margin. The 12dp/24dp padding comes after them, so it spaces
 * the content inside the rounded card.
 */
@Composable
fun NoSavedPlacesBanner(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(20.dp))
            .background(colorResource(R.color.banner_background))
            .padding(horizontal = 12.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.no_saved_places),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(
                text = stringResource(R.string.no_saved_places_title),
                color = colorResource(R.color.banner_title),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.no_saved_places_description),
                color = colorResource(R.color.banner_description),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Composable
fun PlannerScreen(
    items: List<Content.Cetegory.Categories.Item>,
    contentButtons: List<PlannerButton>,
    selectedCategoryId: Int,
    onContentButtonClick: (PlannerButton) -> Unit,
    onItemClick: (Content.Cetegory.Categories.Item) -> Unit,
    onPlannerClick: (Content.Cetegory.Categories.Item) -> Unit,
    onMapClick: (Content.Cetegory.Categories.Item) -> Unit,
    onNavigationClick: (Content.Cetegory.Categories.Item) -> Unit,
) {
    // Stays true until the first non-empty list arrives, so the empty banner doesn't animate on first load.
    var showPlaceholder by remember { mutableStateOf(true) }

    // Reruns whenever the items list changes. It only ever sets the flag to false, so after the
    // first non-empty list, any later empty list fades the banner in and out. If the list starts
    // empty, the banner appears without animation.
    LaunchedEffect(items) {
        if (items.isNotEmpty()) {
            showPlaceholder = false
        }
    }

    // Children draw in order, so the category bar and the banner sit on top of the list.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.planner_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Offscreen compositing makes the DstIn masks below act only on the list's own pixels.
        // Without it, they would also erase the background image drawn underneath.
        LazyColumn(
            modifier = Modifier
                .padding(top = 4.dp)
                .navigationBarsPadding()
                .fillMaxSize()
                .graphicsLayer {
                    compositingStrategy = CompositingStrategy.Offscreen
                }
                // Fades the list out at the top and bottom edges.
                .drawWithContent {
                    drawContent()
                    val fadeColors = listOf(
                        Color.White,
                        Color.Transparent
                    )
                    // With DstIn, the list stays visible only where the gradient is opaque. The
                    // bottom mask runs from fully visible at height minus 80dp to fully
                    // transparent at the bottom edge.
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = fadeColors,
                            startY = size.height - 80.dp.toPx(),
                            endY = size.height
                        ),
                        blendMode = BlendMode.DstIn
                    )
                    // The reversed colors fade the top edge. The list is transparent at y = 0 and
                    // fully visible at 60dp, so a row 30dp from the top shows at about half
                    // opacity.
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = fadeColors.reversed(),
                            startY = 0f,
                            endY = 60.dp.toPx()
                        ),
                        blendMode = BlendMode.DstIn
                    )
                },
        ) {
            // The 74dp matches the category bar's footprint: 12dp top padding + 50dp height + 12dp
            // bottom padding. This lets the first row start just below the bar.
            item {
                Spacer(modifier = Modifier.height(74.dp))
            }
            // Keying rows by item.id lets animateItem follow moves and removals. LazyColumn does
            // not accept duplicate keys, so ids must be unique within the list.
            items(
                count = items.size,
                key = { index ->
                    val item = items[index]
                    item.id
                }
            ) { index ->
                val item = items[index]
                // Every row gets isInPlanner = true. Its planner tap goes to onPlannerClick, which
                // the root wires to removal from the planner.
                PlannerItem(
                    item = item,
                    isInPlanner = true,
                    onItemClick = { onItemClick(item) },
                    onPlannerClick = { onPlannerClick(item) },
                    onMapClick = { onMapClick(item) },
                    onNavigationClick = { onNavigationClick(item) },
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .animateItem()
                )
            }
            // The 80dp bottom spacer equals the height of the bottom fade. The last row can
            // therefore scroll fully clear of the faded band.
            item {
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        // The shadow is applied before clip so it is drawn outside the circle shape instead of
        // being clipped away.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 12.dp)
                .height(50.dp)
                .fillMaxWidth()
                .shadow(elevation = 8.dp, shape = CircleShape)
                .clip(CircleShape)
                .background(colorResource(R.color.content_bar_background)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button takes weight 1f, so the buttons split the bar width equally. For
            // example, four buttons each get a quarter.
            for (button in contentButtons) {
                var buttonModifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable { onContentButtonClick(button) }
                // The highlight is a 15% black overlay on the button whose buttonId equals
                // selectedCategoryId. If no id matches, no button is highlighted.
                if (selectedCategoryId == button.buttonId) {
                    buttonModifier = buttonModifier.background(Color.Black.copy(alpha = 0.15f))
                }
                Box(modifier = buttonModifier, contentAlignment = Alignment.Center) {
                    IconFontAwesome(
                        fontAwesome = button.fontAwesome,
                        modifier = Modifier.size(40.dp)
                    )
                }
            }
        }

        // The banner is visible only while items is empty. Until the first non-empty list arrives,
        // it uses no enter or exit transition.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.Center),
            visible = items.isEmpty(),
            enter = if (showPlaceholder) EnterTransition.None else fadeIn(),
            exit = if (showPlaceholder) ExitTransition.None else fadeOut(),
        ) {
            NoSavedPlacesBanner()
        }
    }
}

@Composable
fun PlannerScreenRoot(
    onItemClick: (Content.Cetegory.Categories.Item) -> Unit,
    onMapClick: (Content.Cetegory.Categories.Item) -> Unit,
    onNavigationClick: (Content.Cetegory.Categories.Item) -> Unit,
    viewModel: PlannerViewModel = hiltViewModel(),
) {
    val categoryButtons by viewModel.categoryButtons.collectAsStateWithLifecycle()
    // The selected category comes from a flow returned by getSelectedCategory(), which is
    // collected like the other two streams.
    val selectedCategoryId by viewModel.getSelectedCategory().collectAsStateWithLifecycle()
    val items by viewModel.items.collectAsStateWithLifecycle()

    // The root keeps no state of its own; each value and action here comes from the view model or
    // the caller.
    PlannerScreen(
        items = items,
        contentButtons = categoryButtons,
        selectedCategoryId = selectedCategoryId,
        onContentButtonClick = viewModel::selectCategory,
        onItemClick = onItemClick,
        onPlannerClick = viewModel::removeFromPlanner,
        onMapClick = onMapClick,
        onNavigationClick = onNavigationClick,
    )
}
