/*
 * A callable that is also a Kotlin Function, exposing modifier flags such as inline or suspend.
 */
package app.reflect;

import kotlin.Function;

public interface KFunction extends KCallable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
