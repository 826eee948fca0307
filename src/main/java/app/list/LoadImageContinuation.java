/*
 * Carries label, result and a saved slot for AppUtils.loadImage. When the coroutine machinery
 * resumes it, invokeSuspend records the result, marks the label and calls loadImage again with
 * itself as the continuation.
 */
package app.list;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dorrorix.quickroute.base.IconUtilsKt", f = "IconUtils.kt", l = {11}, m = "loadImage")
public final class LoadImageContinuation extends ContinuationImpl {
    // Index of the suspension point; invokeSuspend also sets its sign bit on every resume.
    public int label;
    public Object result;
    public Object L$0;

    public LoadImageContinuation(Continuation<? super LoadImageContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended loadImage
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed with real content; the three other arguments are null.
        return AppUtils.loadImage(null, null, null, this);
    }
}
