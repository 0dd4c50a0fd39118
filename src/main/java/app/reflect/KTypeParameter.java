package app.reflect;

public interface KTypeParameter extends KClassifierBase {
    String getName();

    /**
     * One of INVARIANT, IN or OUT, the only KVariance constants.
     */
    KVariance getVariance();
}
