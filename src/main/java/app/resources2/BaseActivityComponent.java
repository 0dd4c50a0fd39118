/*
 * Activity-level component type returned by ActivityCBuilder.build. Its implementation,
 * ActivityCImpl, injects MainActivity and supplies the view model factory and the fragment
 * component builder that Hilt reaches through the entry point interfaces listed here.
 */
package app.resources2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import pl.renbelio.guide.ui.MainActivity;

public abstract class BaseActivityComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    public abstract void inject(MainActivity mainActivity);
}
