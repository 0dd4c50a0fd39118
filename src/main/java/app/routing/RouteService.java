/*
 * Route service that adds route requests to refreshing. It also cancels and clears requests, hooks
 * up listeners and state observers, exposes the current routes and options, and shuts down.
 * requestRoute returns a long id of the same kind cancelRouteRequest takes.
 */
package app.routing;

import com.mapbox.api.directions.v5.models.RouteOptions;

import com.mapbox.navigation.base.route.NavigationRouterCallback;

import java.util.List;

public interface RouteService extends RouteRefresher {

    void attachStateListener(RouteStateObserver stateObserver);

    void cancelRouteRequest(long requestId);

    void clearRequests();

    void addListener(RouteListener routeListener);

    List getRoutes();

    RouteOptions getOptions();

    long requestRoute(RouteOptions routeOptions, NavigationRouterCallback routeRequestCallback);

    void removeListener(RouteListener routeListener);

    void setStateListener(RouteStateListener routeStateListener);

    void shutdown();

}
