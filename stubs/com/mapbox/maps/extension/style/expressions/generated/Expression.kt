// Stand-in for the Mapbox Maps SDK style extension (com.mapbox.maps:android): a style expression.
package com.mapbox.maps.extension.style.expressions.generated

class Expression
