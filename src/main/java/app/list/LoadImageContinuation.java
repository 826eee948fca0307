package app.list;

import app.util.AppUtils;

@f.h.j.a.e_2(c = "com.dorrorix.quickroute.base.IconUtilsKt", f = "IconUtils.kt", l = {11}, m = "loadImage")
public final class LoadImageContinuation extends f.h.j.a.c_2 {
    public int label;
    public Object result;
    public Object L$0;

    public LoadImageContinuation(f.h.d_2<? super LoadImageContinuation> completion) {
        super((f.h.d_2) completion);
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended loadImage
        this.label |= Integer.MIN_VALUE;
        return AppUtils.loadImage(null, null, null, this);
    }
}
