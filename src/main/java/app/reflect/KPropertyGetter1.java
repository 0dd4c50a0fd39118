/*
 * Combines KGetter1 with KCallableBase and adds no members.
 */
package app.reflect;

public interface KPropertyGetter1 extends KGetter1, KCallableBase {
}
