/*
 * Callback contract through which a route handler is registered.
 */
package app.routing;

public interface RouteListener {

    void registerHandler(RouteHandler routeHandler);

}
