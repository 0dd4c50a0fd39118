/*
 * Hooks a fragment into Hilt injection. Each onAttach overload builds a context wrapper once and
 * then calls inject(), which casts the fragment component to BaseFragmentComponent and injects
 * this fragment as a PlannerFragment once. getContext and onGetLayoutInflater hand out contexts
 * wrapped by FragmentComponentManager instead of the raw ones. View models come from a Hilt
 * factory that delegates to the superclass one, and the component manager is created on first use
 * under a lock.
 */
package pl.renbelio.guide.ui.main.screens.planner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.resources2.BaseFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Base fragment that injects {@link PlannerFragment} when it is attached. */
abstract public class BasePlannerFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Cached wrapper around the attach context; null until initContextWrapper first runs.
     */
    private ContextWrapper wrapperContext;
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper after the
     * fragment loses its base context.
     */
    private boolean disableGetContextFix;

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Both onAttach overloads call inject, and the framework can run one from inside the other, so
     * this flag keeps injection to a single pass.
     */
    private boolean injected = false;

    BasePlannerFragment() {
        // Empty
    }

    private void initContextWrapper() {
        // Built once; later calls keep the first wrapper, and disableGetContextFix reflects the context
        // seen at that moment.
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /** Returns the wrapping context, or null while there is no base context and the check is off. */
    @Override
    public Context getContext() {
        // Null only before any wrapper could be built; once disableGetContextFix is true, the cached
        // wrapper is returned even after super returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return wrapperContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views it inflates see the wrapping context
        // rather than the raw one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Second check inside the lock, in case another thread created the manager
                    // while this one waited.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Returns a new {@link FragmentComponentManager}. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not attempted again on the next
            // attach.
            injected = true;
            ((BaseFragmentComponent) generatedComponent()).injectPlannerFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
