package app.route.editor;

import b.m.a0;
import b.m.b0;

public final class ViewModelStoreProducer extends f.j.b.j implements f.j.a.a {
    public final f.j.a.a ownerProducer;

    public ViewModelStoreProducer(f.j.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object a() {
        // The owner must be a b0, otherwise the cast throws ClassCastException.
        a0 store = ((b0) ownerProducer.a()).f();
        return store;
    }
}
