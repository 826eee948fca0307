package app.route.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.m.z;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltDialogFragment extends b.k.b.l implements d.a.b.b_2 {
    public ContextWrapper contextWrapper;
    public volatile d.a.a.c.c.f_2 component;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Creates the context wrapper once. The injected flag limits inject to one run even when both
     * attach paths call this.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((EditDialogInjector) i()).inject((EditDialogFragment) this);
            }
        }
    }

    @Override
    public void K(Activity activity) {
        boolean sameActivity = true;
        this.H = true;
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwrap to the activity the current context belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // This is false only when a wrapper from an earlier attach belongs to a different
            // activity than this one.
            if (context != activity) {
                sameActivity = false;
            }
        }
        c.b.a.a.a.k(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Inflated views get the fragment wrapper instead of the plain inflater context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object i() {
        // Double-checked locking: component is volatile, so a thread that skips the lock sees a
        // fully built instance.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new d.a.a.c.c.f_2(this);
                }
            }
        }
        return this.component.i();
    }

    @Override
    public z.b_2 l() {
        z.b_2 defaultFactory = super.l();
        d.a.a.c.b.c_2 factories = c.b.a.a.a.w(this, d.a.a.c.b.b_2.class).a();
        return factories.a(this, k, defaultFactory);
    }

    @Override
    public void L(Context context) {
        super.L(context);
        injectIfNecessary();
    }

    @Override
    public Context k() {
        // Null until the first attach creates the wrapper.
        return this.contextWrapper;
    }
}
