/*
 * Hooks an activity into Hilt dependency injection. The constructor registers a context-available
 * listener that calls inject(), which casts the activity component to BaseActivityComponent and
 * injects this activity once. That component comes from an ActivityComponentManager that
 * getComponentManager creates on first use under a lock. In onCreate the manager's
 * SavedStateHandleHolder is fetched and given default view-model creation extras when invalid, and
 * onDestroy clears it. View models come from a Hilt factory that delegates to the superclass one.
 */
package pl.renbelio.guide.ui;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.resources2.BaseActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/** Base activity that injects its dependencies once a context is available. */
public abstract class InjectableActivity
        extends BaseActivity
        implements GeneratedComponentManager<Object> {

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject so repeated context callbacks inject at most once.
     */
    private boolean injected = false;

    /**
     * Injection runs from the listener rather than from onCreate, so it happens as soon as a
     * context exists.
     */
    InjectableActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * When the application holds no generated components, savedStateHandleHolder stays null, which
     * onDestroy checks.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a valid one is left as
            // it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock: another thread may have created the manager while
                // this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Returns a new {@link ActivityComponentManager} */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate, so view models Hilt does not handle still
        // get created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not retried on a later callback.
            injected = true;
            ((BaseActivityComponent) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, not the constructor, because getApplication needs the activity to be
        // attached first.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
