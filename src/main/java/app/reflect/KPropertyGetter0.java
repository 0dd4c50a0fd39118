/*
 * Combines KGetter0 with KCallableBase and adds no members.
 */
package app.reflect;

public interface KPropertyGetter0 extends KGetter0, KCallableBase {
}
