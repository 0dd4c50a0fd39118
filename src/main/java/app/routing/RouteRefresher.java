/*
 * Schedules route refresh requests and returns an id, which cancelRouteRefreshRequest later takes
 * to cancel that request.
 */
package app.routing;

import profile.RouteProfile;
import request.RouteOrigin;
import request.RouteRequestParams;

public interface RouteRefresher {
    void cancelRouteRefreshRequest(long requestId);

    long scheduleRefresh(RouteOrigin routeOrigin, RouteProfile routeProfile, RouteRequestParams routeRequestParams);
}
