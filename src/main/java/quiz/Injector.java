package quiz;

/**
 * Implemented by the object generatedComponent() returns. It is called at most once per fragment.
 */
public interface Injector {
      void inject(QuizFragment quizFragment);
}
