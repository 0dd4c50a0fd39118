package app.reflect;

import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

public interface KType extends KAnnotatedElement {

    /**
     * The result may be a KTypeParameter, since that interface extends KClassifier.
     */
    KClassifier getClassifier();

    List getUpperBounds();

}
