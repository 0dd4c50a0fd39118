package pl.renbelio.guide.ui;

import components.ComponentManager;
import components.LifecycleHelper;

import viewmodel.ViewModelFactories;

import di.ActivityComponentBuilder;

import injection.GeneratedComponentHolder;
import injection.UnsafeCasts;

import app.base.BaseActivity;
import app.context2.ContextListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.T_2;

/** Base activity that injects its dependencies once a context is available. */
public abstract class InjectableActivity
        extends BaseActivity
        implements GeneratedComponentHolder {

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked read in getComponentManager never sees a half-built manager.
     */
    private volatile ComponentManager componentManager;
    private LifecycleHelper lifecycleHelper;

    private boolean injected = false;

    InjectableActivity() {
        // Registered in the constructor so the listener is in place before any context arrives.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        O(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * When the application holds no generated components, lifecycleHelper stays null, which
     * onDestroy checks.
     */
    private void injectPreContext() {
        if (getApplication() instanceof GeneratedComponentHolder) {
            lifecycleHelper = getComponentManager().getLifecycleHelper();
            if (lifecycleHelper.shouldAttach()) {
                lifecycleHelper.attach(J());
            }
        }
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only until the first manager exists, and then
        // exactly one is kept.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Returns a new {@link ComponentManager} */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public T_2.c_2 I() {
        return ViewModelFactories.wrapActivityFactory(this, super.I());
    }

    protected void inject() {
        // The flag is set before injecting, so repeated or re-entrant calls inject at most once,
        // even if the first attempt throws.
        if (!injected) {
            injected = true;
            ((ActivityComponentBuilder) generatedComponent())
                    .inject(UnsafeCasts.cast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity's own setup has already happened.
        injectPreContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate found no generated-component application.
        if(lifecycleHelper != null) {
            lifecycleHelper.detach();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
