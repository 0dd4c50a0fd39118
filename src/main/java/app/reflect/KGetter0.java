/*
 * A callable that is also a Function0, producing a value through get() with no arguments.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface KGetter0 extends KCallableBase, Function0 {
    Object get();
}
