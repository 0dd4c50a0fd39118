package base;

/**
 * Marks the callbacks a screen hands to its view model; each screen's interface adds its own.
 */
public interface BaseCallbacks {
}
