package pl.renbelio.guide.ui.main.screens.planner;

import components.FragmentComponentManager;

import injection.GeneratedComponentHolder;
import injection.Preconditions;
import injection.UnsafeCasts;

import planner.PlannerComponentBuilder;

import viewmodel.ViewModelFactories;

import checks.ContextChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.T_2;

/** Base fragment that injects {@link PlannerFragment} when it is attached. */
abstract public class BasePlannerFragment
        extends o_2
        implements GeneratedComponentHolder {

    private ContextWrapper wrapperContext;
    private boolean hasBaseContext;

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked read in getComponentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    BasePlannerFragment() {
        // Empty
    }

    private void initContextWrapper() {
        // Built once; later calls keep the first wrapper, and hasBaseContext reflects the context
        // seen at that moment.
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentManager.create(super.F0(), this);
            hasBaseContext = ContextChecks.hasBaseContext(super.F0());
        }
    }

    @Override
    public void A1(Activity activity) {
        super.A1(activity);
        // A second call must bring the same activity the wrapper was built around; a fragment
        // reattached to another activity fails here.
        Preconditions.check(wrapperContext == null || FragmentComponentManager.getFragment(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Safe to reach from both attach overrides, because inject runs only once.
        inject();
    }

    @Override
    public void B1(Context context) {
        super.B1(context);
        initContextWrapper();
        inject();
    }

    /** Returns the wrapping context, or null while there is no base context and the check is off. */
    @Override
    public Context F0() {
        // Null only before any wrapper could be built; once hasBaseContext is true, the cached
        // wrapper is returned even after super returns null.
        if (super.F0() == null && !hasBaseContext) {
            return null;
        } else {
            initContextWrapper();
            return wrapperContext;
        }
    }

    @Override
    public T_2.c_2 I() {
        return ViewModelFactories.wrapFragmentFactory(this, super.I());
    }

    @Override
    public LayoutInflater N1(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.N1(savedInstanceState);
        // Clones the inflater with the wrapping context, so inflated views get it instead of the
        // bare activity.
        return baseInflater.cloneInContext(FragmentComponentManager.createInflater(baseInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only until the first manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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
        // The flag is set before injecting, so a repeated attach injects at most once, even if the
        // first attempt throws.
        if (!injected) {
            injected = true;
            ((PlannerComponentBuilder) generatedComponent()).inject(UnsafeCasts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
