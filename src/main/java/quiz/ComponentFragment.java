package quiz;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Base fragment that lazily creates its component manager and injects itself once attached.
 */
public abstract class ComponentFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {

  // Lazy initialized, but once created, it should never be null.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards one-time creation of componentManager. Together with the volatile field it supports the
   * double-checked locking below.
   */
  private final Object componentLock = new Object();

  // Set in injectOnce(). When true, the fragment has already been injected.
  private boolean injected = false;

  // Set in ensureContext().
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Created once. Later attaches keep the first wrapper, which is why onAttach(Activity)
      // checks that the activity is unchanged.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // On a repeat attach with the same activity, the wrapper and injection from the first attach
    // are reused.
    ensureContext();

    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  // Returns null while there is no base context and disableGetContextFix is false;
  // otherwise returns the wrapped context.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);

    // The clone inflates views with the wrapped context instead of the original.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so an inject that throws is not retried on a later
      // attach.
      injected = true;
      // The component from generatedComponent() must implement Injector, and
      // UnsafeCasts.unsafeCast(this) must yield a QuizFragment, or these casts throw
      // ClassCastException.
      Injector injector= ((Injector) generatedComponent());
      QuizFragment quizFragment = (QuizFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(quizFragment);
    }
  }
}
