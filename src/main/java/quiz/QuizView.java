/*
 * Screen contract the quiz presenter drives: question, progress and score text, indexed answer
 * options, the Next button and the result. getCategories supplies the raw list that questions are
 * drawn from.
 */
package quiz;

import java.util.List;

public interface QuizView {
    void setQuestion(String question);
    void setProgress(String text);
    void setScore(String text);

    void setOptionText(int index, String text);
    void setOptionBackground(int index, int bgRes);
    void setOptionTextColor(int index, int colorRes);
    void markOptionSelected(int index);
    void setOptionEnabled(int index, boolean enabled);

    void setNextButtonEnabled(boolean enabled);

    void showResult(int score, int maxScore);

    void setContentVisible(boolean visible);

    List getCategories();

}
