/*
 * A named classifier standing for a type parameter, carrying its declared variance.
 */
package app.reflect;

import kotlin.reflect.KClassifier;

public interface KTypeParameter extends KClassifier {
    String getName();

    KVariance getVariance();
}
