package app.list;

import android.content.pm.PackageManager;

import app.util.AppUtils;

import f.f_2;
import f.h.j.a.h;
import f.j.a.p;

@f.h.j.a.e_2(c = "com.dorrorix.quickroute.base.IconUtilsKt$loadImage$2", f = "IconUtils.kt", l = {}, m = "invokeSuspend")
public final class AppIconLoader extends h implements p {
    public final PackageManager packageManager;
    public final String packageName;

    public AppIconLoader(PackageManager packageManager, String packageName, f.h.d_2<? super AppIconLoader> completion) {
        super(2, (f.h.d_2) completion);
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    @Override
    public final f.h.d_2<f_2> a(Object obj, f.h.d_2<?> completion) {
        return (f.h.d_2<f_2>) (f.h.d_2) new AppIconLoader(packageManager, packageName, (f.h.d_2) completion);
    }

    @Override
    public Object c(Object obj, Object obj2) {
        return ((AppIconLoader) (f.h.d_2) a(obj, (f.h.d_2) obj2)).h(f_2.a);
    }

    @Override
    public final Object h(Object $result) {
        try {
            AppUtils.throwOnFailure($result);
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged.
        throw (T) thrown;
    }
}
