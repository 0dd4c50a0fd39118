/*
 * Runs a quiz over games collected from the view's categories. loadQuestions fills the list and
 * shows the first question, onAnswerSelected scores picks, and nextQuestion advances until the
 * result screen. Across calls the code shares the question list, the current index, the running
 * score and whether a wrong pick has already been made on the current question. Each question
 * allows two picks: a correct first pick scores 5, a correct second pick 2 and a wrong second pick
 * 0, and each of these reveals all answers and enables Next. Every view call re-reads getView()
 * and is skipped when the view is null.
 */
package quiz;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.renbelio.guide.data.database.model.Content;
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item;
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item.Game;

import app.resources2.StringResources;
import app.resources2.DrawableIds;

import app.base.BasePresenter;

public final class QuizPresenter extends BasePresenter<QuizView> {
    /**
     * Filled only by loadQuestions, which never clears it, so a second call appends the same games
     * again.
     */
    private final ArrayList<Content.Cetegory.Categories.Item.Game> questions = new ArrayList();
    /**
     * Starts at 0. nextQuestion advances it, and once it passes the last index the result is shown
     * instead of a question.
     */
    private int questionIndex;
    /**
     * False on a fresh question. It is set after a first wrong pick, so the next pick is scored as
     * a second try.
     */
    private boolean answered;
    private int score;

    /**
     * Renders the question at questionIndex. The index must lie inside the list, or ArrayList.get
     * throws IndexOutOfBoundsException.
     */
    private final void showQuestion() {
        final QuizView view = (QuizView) this.getView();
        if (view == null) {
            return;
        }
        // Reset only while a view is attached, because the early return above skips this step.
        this.answered = false;
        final QuizView view2 = (QuizView) this.getView();
        if (view2 != null) {
            view2.setNextButtonEnabled(false);
        }
        view.setContentVisible(true);
        view.setQuestion(((Game)this.questions.get(this.questionIndex)).getQuestion());
        int i = 0;
        final List<Content.Cetegory.Categories.Item.Game.Answers> answers = ((Game)this.questions.get(this.questionIndex)).getAnswers();
        if (answers != null) {
            for (final Object next : answers) {
                final int index = i + 1;
                // True only after the counter wraps past Integer.MAX_VALUE, in which case
                // throwIndexOverflow throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final Content.Cetegory.Categories.Item.Game.Answers answer = (Content.Cetegory.Categories.Item.Game.Answers)next;
                String response;
                // A null response is shown as empty text.
                if ((response = answer.getResponse()) == null) {
                    response = "";
                }
                view.setOptionText(i, response);
                i = index;
            }
        }
        // Options beyond the answers stay blank and can't be picked.
        for (; i < 3; i++) {
            // With two answers, i leaves the first loop at 2, so only slot 2 is cleared and
            // disabled.
            view.setOptionText(i, "");
            view.setOptionEnabled(i, false);
        }
        Object s;
        // Builds 1-based progress text: index 2 of 5 questions gives "3/5".
        final StringBuilder append = ((StringBuilder)(s = new StringBuilder())).append(this.questionIndex + 1);
        ((StringBuilder)s).append('/');
        ((StringBuilder)s).append(this.questions.size());
        String string = append.toString();
        s = this.getView();
        final QuizView view3 = (QuizView)s;
        if (view3 != null) {
            view3.setProgress(string);
        }
    }

    /**
     * Colors every answer slot by its isCorrect flag. Correct answers get buttonStrings and
     * correctAnswerColor, and the rest get dialogStrings and wrongAnswerColor. Nothing happens
     * when the answer list is null.
     */
    private final void highlightAnswers() {
        //Iterating over the answers and styling each one as correct or wrong.
        List ans = ((Game)this.questions.get(this.questionIndex)).getAnswers();
        if (ans != null) {
            int indexAll = 0;
            for (Object element : ans) {
                int nextIndex = indexAll + 1;
                if (indexAll < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if(((Game.Answers)element).isCorrect()){
                    final QuizView view = (QuizView) this.getView();
                    if (view != null) {
                        view.setOptionBackground(indexAll, StringResources.buttonStrings);
                    }
                    final QuizView v2 =(QuizView) this.getView();
                    if (v2 != null) {
                        v2.setOptionTextColor(indexAll, DrawableIds.correctAnswerColor);
                    }
                }else {
                    final QuizView view = (QuizView) this.getView();
                    if (view != null) {
                        view.setOptionBackground(indexAll, StringResources.dialogStrings);
                    }
                    final QuizView v2 =(QuizView) this.getView();
                    if (v2 != null) {
                        v2.setOptionTextColor(indexAll,DrawableIds.wrongAnswerColor);
                    }
                }
                indexAll = nextIndex;
            }
        }
    }


    /**
     * Adds to the running total and pushes it to the view as text, so addScore(0) still refreshes
     * the displayed score.
     */
    private final void  addScore(int add){
        this.score += add;
        final QuizView view = (QuizView) this.getView();
        if (view != null) {
            view.setScore(String.valueOf(this.score));
        }
    }

    /**
     * Keeps only games whose question is non-blank and whose answer list is non-empty, in category
     * order and then item order. With no view attached, nothing is collected and the empty-list
     * path below runs.
     */
    public void loadQuestions() {

        QuizView qv = (QuizView) this.getView();
        if(qv != null){
            List categories = qv.getCategories();
            if (categories != null) {
                Iterator categoryIterator = categories.iterator();
                while (categoryIterator.hasNext()) {
                    // Each element of getCategories() is cast to Content.Cetegory.Categories, and
                    // any other element type throws ClassCastException.
                    List<Content.Cetegory.Categories.Item> items = ((Content.Cetegory.Categories) categoryIterator.next()).getItems();
                    if (items != null) {
                        Iterator itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            Game game = ((Item) itemIterator.next()).getGame();
                            if (game != null) {
                                String question = game.getQuestion();
                                boolean blankQuestion = true;
                                // isBlank is also true for whitespace-only text, so a question of
                                // "  " is skipped just like null.
                                if (question == null || StringsKt.isBlank(question)) {
                                } else {
                                    List<Content.Cetegory.Categories.Item.Game.Answers> gameAnswersList = game.getAnswers();
                                    if (gameAnswersList != null && !gameAnswersList.isEmpty()) {
                                        blankQuestion = false;
                                    }
                                    if (!blankQuestion) {
                                        questions.add(game);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // With no playable question the quiz opens on its result, 0 of 0.
        if (this.questions.isEmpty()) {
            // questionIndex goes from 0 to 1, which is past the last index of -1, so the result
            // branch of nextQuestion runs.
            nextQuestion();
            return;
        }
        showQuestion();
    }

    /**
     * Handles a pick of option indexInt, which must be a valid index into the current answers or
     * List.get throws. All three options are disabled first. The branches below either finish the
     * question and return, or fall through to mark a first wrong pick.
     */
    public final void onAnswerSelected(int indexInt) {

        //Disabling the options while quiz is being resolved
        for (int i = 0; i < 3; i++) {
            final QuizView view = (QuizView) this.getView();
            if (view != null) {
                view.setOptionEnabled(i, false);
            }
        }
        final List<Content.Cetegory.Categories.Item.Game.Answers> answers = ((Game)this.questions.get(this.questionIndex)).getAnswers();

        if (answers != null) {
            // A null entry is treated as a wrong answer.
            final Game.Answers answer = answers.get(indexInt);

            if ((answer != null) && (answer.isCorrect())) {
                // Second try after a wrong pick: all answers are revealed, Next is enabled and 2
                // points are added.
                if (this.answered) {
                    this.highlightAnswers();
                    final QuizView view = (QuizView) this.getView();
                    if (view != null) {
                        view.setNextButtonEnabled(true);
                    }
                    addScore(2);
                    return;
                } else {
                    // Correct on the first try: 5 points, the per-question maximum that
                    // nextQuestion uses for the result.
                    this.highlightAnswers();
                    final QuizView view = (QuizView) this.getView();
                    if (view != null) {
                        view.setNextButtonEnabled(true);
                    }
                    addScore(5);
                    return;
                }


            } else {
                // A second wrong pick scores 0 and ends the question.
                if (this.answered) {
                    this.highlightAnswers();
                    final QuizView view = (QuizView) this.getView();
                    if (view != null) {
                        view.setNextButtonEnabled(true);
                    }
                    addScore(0);
                    return;
                }
            }
        } else {
            // Without an answer list a pick can never be correct. A repeat pick adds 0 and enables
            // Next, then continues on to the marking below.
            if (this.answered) {
                highlightAnswers();
                final QuizView view = (QuizView) this.getView();
                if (view != null) {
                    view.setNextButtonEnabled(true);
                }
                addScore(0);
            }
        }



        // Marks the chosen option wrong and disables it, re-enables the other options that have
        // an answer, and sets answered so the next pick counts as a second try.
        final QuizView view = (QuizView) this.getView();
        if (view != null) {
            view.setOptionBackground(indexInt, StringResources.dialogStrings);
        }
        final QuizView v2 = (QuizView) this.getView();
        if (v2 != null) {
            v2.setOptionTextColor(indexInt, DrawableIds.wrongAnswerColor);
        }
        final QuizView v3 = (QuizView) this.getView();
        if (v3 != null) {
            v3.markOptionSelected(indexInt);
        }
        final QuizView v4 = (QuizView) this.getView();
        if (v4 != null) {
            v4.setOptionEnabled(indexInt, false);
        }
        // With three answers, pick 1 re-enables options 0 and 2. With two answers, pick 0
        // re-enables only option 1. With a null list, both other slots are re-enabled.
        for (int other = 0; other < 3; other++) {
            if (indexInt != other && (answers == null || other < answers.size())) {
                final QuizView view2 = (QuizView) this.getView();
                if (view2 != null) {
                    view2.setOptionEnabled(other, true);
                }
            }
        }
        this.answered = true;
    }

    /**
     * Increments the index before comparing. From the last question, at index size - 1, it reaches
     * size, and showResult gets the score with a maximum of 5 per question, so 4 questions give
     * 20. Further calls keep incrementing and show the result again.
     */
    public final void nextQuestion() {
        if (++this.questionIndex <= this.questions.size() - 1) {
            showQuestion();
        } else {
            final QuizView view = (QuizView) this.getView();
            if (view != null) {
                view.showResult(this.score, this.questions.size() * 5);
            }
        }
    }

}
