/*
 * Zero-argument function that returns the fragment it was built with. EditDialogFragment wraps it
 * in ViewModelStoreProducer, so the store is only looked up on that fragment when the view model
 * is first needed.
 */
package app.route.editor;

public final class FragmentOwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentOwnerProducer(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
