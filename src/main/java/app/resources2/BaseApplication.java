/*
 * Application base that owns the Hilt application component and injects the app once at startup.
 * generatedComponent delegates to the component manager, which gets the graph from the supplier
 * below, and onCreate uses that graph through injectIfNeeded before the superclass runs.
 */
package app.resources2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.renbelio.guide.GuideApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds a DaggerAppComponent over an ApplicationContextModule that wraps this
   * application, which becomes the graph's Context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Injects the application only once, before the rest of onCreate runs.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject(((GuideApplication) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
