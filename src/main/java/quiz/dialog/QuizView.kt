/*
 * Lets a quiz screen be driven by calls instead of direct view access: a caller reads quizItem,
 * then sets the title, HTML description, gallery or blurred image and question, and sets each
 * answer by index, with its text, enabled state, colours and animation.
 */
package quiz.dialog

import app.base.BaseBindingFragment
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item.Gallery

interface QuizView {
    val quizItem: Item

    fun setTitle(name: String)

    fun setDescription(htmlString: String)

    fun showGallery(gallery: List<Gallery>)

    fun setBlurGalleryVisible(visible: Boolean)

    fun loadBlurImage(url: String)

    fun setQuizVisible(visible: Boolean)

    fun setQuestion(question: String?)

    fun setAnswerText(index: Int, text: String)

    fun setAnswerEnabled(index: Int, enabled: Boolean)

    fun setAnswerTextColor(index: Int, resources: Int)

    fun setAnswerBackground(index: Int, resources: Int)

    fun animateAnswer(index: Int)

    fun showDialog(dialog: BaseBindingFragment<*>)
}
