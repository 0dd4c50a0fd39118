/*
 * Writes a presenter straight into a QuizFragment's presenter field.
 */
package quiz;

public abstract class PresenterInjector {

    public static void setPresenter(QuizFragment instance, QuizPresenter presenter) {
        instance.presenter = presenter;
    }
}
