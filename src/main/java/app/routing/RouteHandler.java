package app.routing;

/**
 * What a RouteListener is handed when the routes change.
 */
public interface RouteHandler {
}
