package request;

/**
 * The origin of the route a refresh is made for.
 */
public interface RouteOrigin {
}
