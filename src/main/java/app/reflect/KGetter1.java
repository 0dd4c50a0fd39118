/*
 * A callable whose get takes one argument; asGetter returns a KFunction view that is also a
 * Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface KGetter1 extends KCallableBase, Function1 {
    KGetter1Accessor asGetter();

    Object get(Object obj);

    public interface KGetter1Accessor extends KFunction, Function1 {
    }
}
