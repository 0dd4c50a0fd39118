package app.reflect;

import java.util.List;

public interface KType extends KAnnotatedElement {

    /**
     * The result may be a KTypeParameter, since that interface extends KClassifierBase.
     */
    KClassifierBase getClassifier();

    List getUpperBounds();

}
