package ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import base.BaseFragment;
import pl.renbelio.guide.ui.onboarding.fragments.launch_fragment.LaunchFragment;

public abstract class BaseInjectFragment<VB extends u2.a_2> extends BaseFragment<VB> implements D9.b_2 {

    private volatile B9.f_2 componentManager;

    private ContextWrapper baseContext;
    private boolean contextFlag;

    private boolean launchInjected = false;

    /**
     * The wrapper is created once and never reset. contextFlag is captured together with it.
     */
    private void ensureContext() {
        if (baseContext == null) {
            baseContext = B9.f_2.b(super.F0(), this);
            contextFlag = x9.a_2.a(super.F0());
        }
    }

    @Override public void A1(Activity activity) {
        super.A1(activity);
        ContextWrapper wrapper = baseContext;
        // Fails if an existing wrapper belongs to a different activity. A wrapper is kept for this
        // fragment's lifetime.
        D9.c_2.c(wrapper == null || B9.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectIfNeeded();
    }

    @Override public void B1(Context context) {
        super.B1(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override public Context F0() {
        // After the wrapper exists with contextFlag set, the wrapper is returned even if
        // super.F0() is null.
        if (super.F0() == null && !contextFlag) return null;
        ensureContext();
        return baseContext;
    }

    @Override public T_2.c_2 I() {
        return A9.a_2.b(this, super.I());
    }

    @Override public LayoutInflater N1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.N1(savedInstanceState);
        // A cloned inflater carries the wrapped context, so the parent inflater is left unchanged.
        return inflater.cloneInContext(B9.f_2.c(inflater, this));
    }

    public final B9.f_2 getComponentManager() {
        // The volatile field lets this unlocked check see a fully built manager. The lock ensures
        // createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this. It is called at most once per instance.
     */
    protected B9.f_2 createComponentManager() {
        return new B9.f_2(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so a second attach path or a reentrant call injects
        // nothing. y() must return a LaunchInjector and D9.d_2.a(this) a LaunchFragment, or the
        // casts throw.
        if (!this.launchInjected) {
            this.launchInjected = true;
            ((LaunchInjector) this.y()).inject((LaunchFragment) D9.d_2.a(this));
        }
    }

    /**
     * Initialized during construction, so it exists before any call to getComponentManager.
     */
    private final Object componentLock = new Object();

    @Override public final Object y() {
        return this.getComponentManager().y();
    }

}
