package quiz;

import D9.b_2;
import D9.c_2;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

/**
 * Base fragment that lazily creates its component manager and injects itself once attached.
 */
public abstract class ComponentFragment<VB extends u2.a_2> extends BaseBindingFragment<VB>
    implements b_2 {

  // Lazy initialized, but once created, it should never be null.
  private volatile B9.f_2 componentManager;

  /**
   * Guards one-time creation of componentManager. Together with the volatile field it supports the
   * double-checked locking below.
   */
  private final Object componentLock = new Object();

  // Set in injectOnce(). When true, the fragment has already been injected.
  private boolean injected = false;

  // Set in ensureContext().
  private ContextWrapper contextWrapper;
  private boolean componentEnabled;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Created once. Later attaches keep the first wrapper, which is why A1 checks that the
      // activity is unchanged.
      contextWrapper = B9.f_2.b(super.F0(), this);
      componentEnabled = x9.a_2.a(super.F0());
    }
  }

  @Override
  public void A1(Activity activity) {
    super.A1(activity);

    ContextWrapper wrapperContext = contextWrapper;
    c_2.c(
        wrapperContext == null || B9.f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // On a repeat attach with the same activity, the wrapper and injection from the first attach
    // are reused.
    ensureContext();

    injectOnce();
  }

  @Override
  public void B1(Context context) {
    super.B1(context);
    ensureContext();
    injectOnce();
  }

  // Returns null while there is no base context and componentEnabled is false;
  // otherwise returns the wrapped context.
  @Override
  public Context F0() {
    if (super.F0() == null && !componentEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public T_2.c_2 I() {
    return A9.a_2.b(this, super.I());
  }

  @Override
  public LayoutInflater N1(Bundle savedInstanceState) {
    LayoutInflater original = super.N1(savedInstanceState);

    // The clone inflates views with the wrapped context instead of the original.
    return original.cloneInContext(B9.f_2.c(original, this));
  }

  @Override
  public final Object y() {
    return getComponentManager().y();
  }

  public final B9.f_2 getComponentManager() {
    // The unlocked read skips the lock once the manager exists. The second check keeps racing
    // threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by this fragment. Subclasses may override it.
   */
  protected B9.f_2 createComponentManager() {
    return new B9.f_2(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so an inject that throws is not retried on a later
      // attach.
      injected = true;
      // The component from y() must implement Injector, and D9.d_2.a(this) must yield a
      // QuizFragment, or these casts throw ClassCastException.
      Injector injector= ((Injector) y());
      QuizFragment quizFragment = (QuizFragment) D9.d_2.a(this);
      injector.inject(quizFragment);
    }
  }
}
