/*
 * Provides Hilt injection for a fragment. On attach it wraps the host context so lookups reach the
 * fragment's component, then injects once by casting the generated component to LaunchInjector.
 * The component manager is created lazily behind double-checked locking. getContext and the layout
 * inflater both hand out contexts wrapped around this fragment.
 */
package ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseMainChildFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import pl.renbelio.guide.ui.onboarding.fragments.launch_fragment.LaunchFragment;

public abstract class BaseInjectFragment<VB extends ViewBinding> extends BaseMainChildFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper baseContext;
    /**
     * Read from the context when the wrapper is built; when true, getContext keeps returning the
     * wrapper after super.getContext() becomes null.
     */
    private boolean disableGetContextFix;

    private boolean launchInjected = false;

    /**
     * The wrapper is created once and never reset. disableGetContextFix is captured together with it.
     */
    private void ensureContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Because the wrapper is never rebuilt, a second attach is allowed only to the same
        // activity; otherwise the wrapper would still point at the old one, so the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectIfNeeded();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override public Context getContext() {
        // After the wrapper exists with disableGetContextFix set, the wrapper is returned even if
        // super.getContext() is null.
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureContext();
        return baseContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context wrapped around this fragment, so
        // they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this; it runs under the lock, and only while no manager is stored.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so a second attach path or a reentrant call injects
        // nothing. generatedComponent() must return a LaunchInjector and UnsafeCasts.unsafeCast(this)
        // a LaunchFragment, or the casts throw.
        if (!this.launchInjected) {
            this.launchInjected = true;
            ((LaunchInjector) this.generatedComponent()).inject((LaunchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private final Object componentLock = new Object();

    /**
     * The first call creates the component manager through getComponentManager.
     */
    @Override public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

}
