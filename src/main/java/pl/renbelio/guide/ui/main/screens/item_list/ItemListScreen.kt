/*
 * Shows a category's items as a scrolling list over a full-screen background image, with per-item
 * callbacks and an optional quiz button at the end. ItemListScreenRoot collects the view model's
 * item and planner-flag flows with lifecycle awareness and asks the view model to reload the
 * category on each resume. It then passes that state and the callbacks down to the stateless
 * ItemListContent. Planner add and remove go to the view model; every other click is handed to the
 * caller.
 */
package pl.renbelio.guide.ui.main.screens.item_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.listitem.listItem
import components.QuizButton
import dimens.bottomBarHeight
import itemlist.ItemListViewModel
import itemlist.PlannerItem
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content

@Composable
fun ItemListScreenRoot(onItemClick: (Content.Cetegory.Categories.Item) -> Unit, onPlayClick: (Content.Cetegory.Categories.Item) -> Unit, onMapClick: (Content.Cetegory.Categories.Item) -> Unit, onNavigationClick: (Content.Cetegory.Categories.Item) -> Unit, onQuizClick: () -> Unit, viewModel: ItemListViewModel = hiltViewModel()) {
    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the list.
    val items: List<PlannerItem> by viewModel.items.collectAsStateWithLifecycle()
    val plannerEnabled: Boolean by viewModel.plannerEnabled.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Keyed on lifecycle: if the owner's lifecycle changes, the old observer is disposed before a
    // new one is added, so resumes are not handled twice.
    DisposableEffect(lifecycle) {
        // Reload the category shown by the fragment whenever the screen resumes
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // When getSelectedContent returns null or holds no category, -1 is passed as the
                // id.
                Lifecycle.Event.ON_RESUME -> viewModel.loadCategory(ItemListFragment.getSelectedContent()?.category?.id ?: -1)
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on disposal stops a lifecycle that outlives this composition from
        // calling back into it.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // plannerEnabled becomes the showQuizButton argument, so the quiz button appears exactly when
    // that flag is true.
    ItemListContent(items, plannerEnabled, onQuizClick, onItemClick, onPlayClick, viewModel::onAddToPlannerClick, viewModel::onRemoveFromPlannerClick, onMapClick, onNavigationClick)
}

@Composable
private fun ItemListContent(items: List<PlannerItem>, showQuizButton: Boolean, onQuizClick: () -> Unit, onItemClick: (Content.Cetegory.Categories.Item) -> Unit, onPlayClick: (Content.Cetegory.Categories.Item) -> Unit, onAddToPlannerClick: (Content.Cetegory.Categories.Item) -> Unit, onRemoveFromPlannerClick: (Content.Cetegory.Categories.Item) -> Unit, onMapClick: (Content.Cetegory.Categories.Item) -> Unit, onNavigationClick: (Content.Cetegory.Categories.Item) -> Unit) {
    val listState = rememberLazyListState()
    Box {
        Image(painter = painterResource(R.drawable.background), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomBarHeight())
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    drawContent()
                    // Fade the bottom of the list out
                    drawRect(
                        brush = Brush.verticalGradient(listOf(Color.White, Color.Transparent), startY = size.height - 80.dp.toPx(), endY = size.height),
                        blendMode = BlendMode.DstIn
                    )
                },
            state = listState
        ) {
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            items(items) { entry ->
                listItem(
                    entry.item,
                    entry.isInPlanner,
                    { onItemClick(entry.item) },
                    Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    { onPlayClick(entry.item) },
                    { if (entry.isInPlanner) onRemoveFromPlannerClick(entry.item) else onAddToPlannerClick(entry.item) },
                    { onMapClick(entry.item) },
                    { onNavigationClick(entry.item) }
                )
            }
            if (showQuizButton) {
                item {
                    QuizButton(onQuizClick, Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp))
                }
            }
            item {
                // Trailing space equal to the 80dp fade height lets the last item or the quiz
                // button scroll up clear of the faded band.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }
    }
}
