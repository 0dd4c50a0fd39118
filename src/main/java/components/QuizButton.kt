/*
 * Composable that draws one Material 3 button labelled with the quiz_button string.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.renbelio.guide.R

/**
 * Full-width button that starts the quiz of the list.
 */
@Composable
fun QuizButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxWidth is appended after the caller's modifier, so caller modifiers apply first and
    // the button still spans the available width.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.quiz_button))
    }
}
