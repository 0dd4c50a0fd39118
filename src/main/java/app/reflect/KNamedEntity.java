/*
 * A classifier and declaration container identified by a signature and a display name, with a
 * matches test against any object and its own hashCode.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface KNamedEntity extends KDeclarationContainer, KAnnotatedElement, KClassifier {
    String getSignature();

    @Override
    int hashCode();

    boolean matches(Object obj);

    String getDisplayName();
}
