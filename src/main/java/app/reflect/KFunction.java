package app.reflect;

import hb.e_2;

public interface KFunction extends KCallable, e_2 {
    /**
     * These flags add Kotlin function modifiers to the general KCallable queries.
     */
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
