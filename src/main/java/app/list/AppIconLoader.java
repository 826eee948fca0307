/*
 * Runs one icon lookup as a Kotlin suspend lambda. create copies the captured PackageManager and
 * package name into a fresh instance tied to a completion. invoke builds that instance and runs
 * invokeSuspend, which returns the Drawable from getApplicationIcon. An unknown package surfaces
 * as PackageManager.NameNotFoundException, thrown unchecked through rethrow.
 */
package app.list;

import android.content.pm.PackageManager;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dorrorix.quickroute.base.IconUtilsKt$loadImage$2", f = "IconUtils.kt", l = {}, m = "invokeSuspend")
public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageManager packageManager;
    public final String packageName;

    public AppIconLoader(PackageManager packageManager, String packageName, Continuation<? super AppIconLoader> completion) {
        // Arity 2 matches the Function2 interface, and the completion receives the lambda's
        // result.
        super(2, (Continuation) completion);
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AppIconLoader(packageManager, packageName, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AppIconLoader) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            AppUtils.throwOnFailure($result);
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Written as throw so the compiler sees this branch end; rethrow itself always throws
            // and never returns.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does nothing at runtime and the original
        // exception object propagates unchanged.
        throw (T) thrown;
    }
}
