// Stand-in for the BlurView library (com.github.Dimezis:BlurView), which no reachable registry serves.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);
}
