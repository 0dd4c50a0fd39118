package app.routing;

/**
 * Told of the state of route requests; RouteService.setStateListener takes it.
 */
public interface RouteStateListener {
}
