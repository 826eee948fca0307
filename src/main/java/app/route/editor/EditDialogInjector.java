package app.route.editor;

public interface EditDialogInjector {
    /**
     * HiltDialogFragment casts its component to this type to inject the dialog.
     */
    void inject(EditDialogFragment editDialogFragment);
}
