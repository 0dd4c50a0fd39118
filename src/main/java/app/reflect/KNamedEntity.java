package app.reflect;

public interface KNamedEntity extends KDeclaration, KAnnotatedElement, KClassifierBase {
    String getSignature();

    /**
     * Redeclaring hashCode here obliges no implementation to override it, since Object already
     * provides one.
     */
    @Override
    int hashCode();

    boolean matches(Object obj);

    String getDisplayName();
}
