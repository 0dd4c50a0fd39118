package app.routing;

import com.mapbox.api.directions.v5.models.RouteOptions;

import java.util.List;

import request.RouteRequestCallback;

/**
 * Because this extends RouteRefresher, every implementation must also schedule and cancel route
 * refreshes alongside first-time requests.
 */
public interface RouteService extends RouteRefresher {

    void attachStateListener(RouteStateObserver stateObserver);

    void cancelRouteRequest(long j);

    void clearRequests();

    void addListener(RouteListener routeListener);

    List getRoutes();

    RouteOptions getOptions();

    long requestRoute(RouteOptions routeOptions, RouteRequestCallback routeRequestCallback);

    void removeListener(RouteListener routeListener);

    void setStateListener(RouteStateListener routeStateListener);

    void shutdown();

}
