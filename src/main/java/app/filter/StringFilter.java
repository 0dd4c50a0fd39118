/*
 * Text transformation behind an abstract type; create() hands back a filter that returns its input
 * unchanged, null included.
 */
package app.filter;

public abstract class StringFilter {
    /**
     * @return a [String] after transformation
     */
    public abstract String transform(String text);

    public static StringFilter create() {
        return new IdentityFilter();
    }

    private static class IdentityFilter extends StringFilter {
        @Override
        public String transform(String text) {
            return text;
        }
    }
}
