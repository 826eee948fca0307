package app.route.editor;

public final class FragmentOwnerProducer extends f.j.b.j implements f.j.a.a {
    public final b.k.b.m fragment;

    public FragmentOwnerProducer(b.k.b.m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        // The dialog itself is the owner handed to ViewModelStoreProducer.
        return fragment;
    }
}
