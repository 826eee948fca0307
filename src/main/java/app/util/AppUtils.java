package app.util;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.AppIconLoader;
import app.list.LoadImageContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Throws the failure that a resumed coroutine step carries, if any.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Shows emptyView only while the adapter has no item.
     */
    public static void updateEmptyView(View emptyView, RecyclerView.Adapter<?> adapter) {
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Suspend function: loads the app's icon on Dispatchers.IO (AppIconLoader), then sets it on
     * the image view. LoadImageContinuation keeps the image view (L$0) across the suspension; a
     * package that is not installed fails with PackageManager.NameNotFoundException.
     */
    public static Object loadImage(ImageView imageView, PackageManager packageManager, String packageName,
            Continuation<? super Unit> completion) {
        LoadImageContinuation continuation;
        if (completion instanceof LoadImageContinuation
                && (((LoadImageContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (LoadImageContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadImageContinuation((Continuation) completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                throwOnFailure(result);
                continuation.L$0 = imageView;
                continuation.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new AppIconLoader(packageManager, packageName, null), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                imageView = (ImageView) continuation.L$0;
                throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        imageView.setImageDrawable((Drawable) result);
        return Unit.INSTANCE;
    }
}
