package profile;

/**
 * The profile a route refresh is made for.
 */
public interface RouteProfile {
}
