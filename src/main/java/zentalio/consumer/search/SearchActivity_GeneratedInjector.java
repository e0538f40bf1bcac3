/*
 * Hilt entry point, installed in the activity component, through which the members of a
 * SearchActivity are injected.
 */
package zentalio.consumer.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SearchActivity.class)
@GeneratedEntryPoint
public interface SearchActivity_GeneratedInjector {
    void injectActivity(SearchActivity searchActivity);
}
