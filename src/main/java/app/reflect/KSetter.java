/*
 * A callable whose set takes two values; asSetter returns a KFunction view that is also a
 * Function2.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface KSetter extends KCallableBase, Function2 {
    KSetterAccessor asSetter();

    Object set(Object obj, Object obj2);

    public interface KSetterAccessor extends KFunction, Function2 {
    }
}
