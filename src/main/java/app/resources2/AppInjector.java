/*
 * Lets a component inject a GuideApplication; BaseApplication calls it while the app starts.
 */
package app.resources2;

import pl.renbelio.guide.GuideApplication;

public interface AppInjector {
    void inject(GuideApplication app);
}
