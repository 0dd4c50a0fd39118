package request;

/**
 * The parameters of a route refresh request.
 */
public interface RouteRequestParams {
}
