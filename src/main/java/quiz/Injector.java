package quiz;

/**
 * Implemented by the object y() returns. It is called at most once per fragment.
 */
public interface Injector {
      void inject(QuizFragment quizFragment);
}
