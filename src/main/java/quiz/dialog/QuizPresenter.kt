/*
 * Fills a QuizView from its quiz item and tracks answer attempts in Preferences, using the
 * dialog's context. loadContent resets the view and fills title, description and gallery, then
 * question and answers, and finally replays any stored attempt. applyAnswer judges a pick and
 * stores it under the game-last-attempt key. A correct result sets the solved flag, which makes
 * later loads skip the blurred image. The view must be attached before loadContent, and it must be
 * a BaseBottomSheetDialog because both Preferences reads cast it for its context.
 */
package quiz.dialog

import app.base.BaseBottomSheetDialog
import app.base.BasePresenter
import app.resources2.DrawableIds
import app.resources2.StringResources
import gallery.ItemDialog
import android.os.Bundle
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item
import pl.renbelio.guide.utils.Preferences

class QuizPresenter : BasePresenter<QuizView>() {

    private val quizView: QuizView?
        get() = view


    /**
     * Set from quizItem in loadContent and null before that, so an earlier applyAnswer builds keys
     * such as game-last-attempt-null-null.
     */
    private var item: Item? = null
    private var firstVisit = true

    fun loadContent() {
        // The quiz is hidden and the question and all three answers are cleared first, so an item
        // without a game, question or answers leaves the quiz hidden and empty.
        quizView?.setQuizVisible(false)
        quizView?.setQuestion("")
        quizView?.setAnswerText(0, "")
        quizView?.setAnswerText(1, "")
        quizView?.setAnswerText(2, "")
        item = quizView?.quizItem
        quizView?.setTitle(item?.title ?: "")
        item?.description?.also {
            quizView?.setDescription(it)
        }

        item?.gallery?.also { gallery ->
            with(view as BaseBottomSheetDialog<*>) {

            Preferences(context).apply {

            // This is the flag written by markSolved; for example, category 3 and id 7 check the
            // key game3-7.
            if(hasKey("game${item?.idCategory}-${item?.id}")) {
                quizView?.setBlurGalleryVisible(false)
                quizView?.showGallery(gallery)
            }

            else {
                quizView?.also {
                    // Without a URL for the first image the rest of the content is not loaded
                    val blurImage = gallery.firstOrNull()?.url ?: return@also
                    it.loadBlurImage(blurImage)
                }
                // return@also leaves only the also block, so a missing first URL skips
                // loadBlurImage but showGallery still runs.
                quizView?.showGallery(gallery)
            }
            }
        }
        }

        item?.game?.also { game ->
            val answers = game.answers
            val question = game.question
            if (answers != null && question != null) {
                quizView?.setQuizVisible(true)
                quizView?.setQuestion(question)
                answers.forEachIndexed { index, answer ->
                    quizView?.setAnswerText(index, answer.response ?: "")
                }
            }

            // A stored attempt is replayed with restoring set to true, so reopening shows either
            // the solved state or the stored wrong pick.
            with(view as BaseBottomSheetDialog<*>) {
                Preferences(context).also { pref ->
                    val key = "game-last-attempt-${item?.idCategory}-${item?.id}"
                    if (pref.hasKey(key)) {
                        applyAnswer(pref.getIntPref(key), true)
                    }
                }
            }
        }
    }

    fun markAnswers() {
        // Correct answers get the correctAnswer background, while every other answer is marked
        // wrong and animated.
        item?.game?.answers?.forEachIndexed { index, answer ->
            if (answer.isCorrect) {
                quizView?.setAnswerTextColor(index, StringResources.buttonStrings)
                quizView?.setAnswerBackground(index, DrawableIds.correctAnswer)
            } else {
                quizView?.setAnswerTextColor(index, StringResources.dialogStrings)
                quizView?.setAnswerBackground(index, DrawableIds.wrongAnswer)
                quizView?.animateAnswer(index)
            }
        }
    }

    fun showItemDialog(position: Int) {
        // The position and the current item go into the arguments, and the item is stored as a
        // Serializable.
        val newFragment = ItemDialog()
        val args = Bundle()
        args.putInt("position", position)
        args.putSerializable("item", item)
        newFragment.arguments = args
        quizView?.showDialog(newFragment)
    }

    fun applyAnswer(position: Int, restoring: Boolean = false) {

        // All three buttons are disabled up front, and only showWrongAnswer enables them again.
        for (i in 0..2) {
            quizView?.setAnswerEnabled(i, false)
        }

        with(view as BaseBottomSheetDialog<*>) {
            Preferences(context).also { pref ->
                val key = "game-last-attempt-${item?.idCategory}-${item?.id}"

                if (pref.hasKey(key)){
                    val lastAttempt = pref.getIntPref(key)
                    // With an attempt already stored, restoring judges the stored index. A fresh
                    // click instead stores the first correct index and shows the solved state,
                    // whatever position was clicked.
                    if (restoring) {
                        if (item?.game?.answers?.getOrNull(lastAttempt)?.isCorrect == true) {
                            markSolved(pref)
                            quizView?.setBlurGalleryVisible(true)
                            markAnswers()
                        } else {
                            showWrongAnswer(position)
                        }
                    } else {
                        // indexOfFirst gives -1 when no answer is correct, so 0 is stored only
                        // when item, game or answers is null.
                        pref.putIntPref(key, item?.game?.answers?.indexOfFirst { answer ->
                            answer.isCorrect } ?: 0)
                        markSolved(pref)
                        quizView?.setBlurGalleryVisible(true)
                        markAnswers()
                    }
                } else
                {
                    // On the first attempt the pick is stored before it is judged. For example, a
                    // wrong pick of 1 stores 1, leaves buttons 0 and 2 clickable and marks button
                    // 1.
                    pref.putIntPref(
                        key,
                        position
                    )
                    if (item?.game?.answers?.getOrNull(position)?.isCorrect == true) {
                        markSolved(pref)
                        quizView?.setBlurGalleryVisible(true)
                        markAnswers()
                    } else {
                        showWrongAnswer(position)
                    }
                }
            }
        }
    }

    /**
     * All three buttons are enabled and then only the wrong pick is disabled, so it stays marked
     * while the others remain clickable.
     */
    private fun showWrongAnswer(position: Int) {
        for (i in 0..2) {
            quizView?.setAnswerEnabled(i, true)
        }
        quizView?.setAnswerTextColor(position, StringResources.dialogStrings)
        quizView?.setAnswerBackground(position, DrawableIds.wrongAnswer)
        quizView?.animateAnswer(position)
        quizView?.setAnswerEnabled(position, false)
    }

    private fun markSolved(pref: Preferences) {
        pref.putBooleanPref(
            "game${item?.idCategory}-${item?.id}",
            true
        )
    }

    fun onViewStarted() {
    }

    fun onViewStopped() {
        // firstVisit starts true and becomes false on the first stop, and no other line in this
        // presenter changes it.
        firstVisit = false
    }


}
