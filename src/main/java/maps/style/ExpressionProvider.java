/*
 * Contract for any type that can supply a Mapbox style Expression on demand.
 */
package maps.style;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

public interface ExpressionProvider {
    Expression getExpression();
}
