/*
 * Reflective view of a callable: invoke it by position or through a parameter map, and read its
 * name, parameters, return type, type parameters, visibility and modality flags.
 */
package app.reflect;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KAnnotatedElement;

public interface KCallable extends KAnnotatedElement {
    Object call(Object... objArr);

    Object callBy(Map map);

    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
