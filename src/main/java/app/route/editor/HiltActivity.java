package app.route.editor;

import b.m.z;

public abstract class HiltActivity<V extends b.v.a> extends c.c.a.a<V> implements d.a.b.b_2 {
    public volatile d.a.a.c.c.a componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        // Set up in the constructor so the injector exists before any lifecycle callback.
        p(new ContextAvailableInjector(this));
    }

    @Override
    public final Object i() {
        // Double-checked locking on a volatile field builds the manager once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new d.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public z.b_2 r() {
        return c.b.a.a.a.x(this, super.r());
    }
}
