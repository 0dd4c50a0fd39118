package app.routing;

/**
 * Observes the state of route requests; RouteService.attachStateListener takes it.
 */
public interface RouteStateObserver {
}
