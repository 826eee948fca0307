/*
 * Hilt entry point in the fragment component, used by HiltDialogFragment to inject
 * EditDialogFragment.
 */
package app.route.editor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EditDialogInjector {
    void inject(EditDialogFragment editDialogFragment);
}
