package com.dorrorix.quickroute.util;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.EmptyViewObserver;
import app.util.AppUtils;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AdapterExt {
    private AdapterExt() {
    }

    /**
     * Shows emptyView now and from then on only while the adapter is empty.
     */
    public static void showWhenEmpty(RecyclerView.Adapter<?> adapter, View emptyView) {
        adapter.registerAdapterDataObserver(new EmptyViewObserver(emptyView, adapter));
        AppUtils.updateEmptyView(emptyView, adapter);
    }

    /**
     * Loads the icon of packageName into a row's image view in scope. A package that is no longer
     * installed leaves the row without icon.
     */
    public static void loadIcon(CoroutineScope scope, ImageView imageView, PackageManager packageManager,
            String packageName) {
        imageView.setImageDrawable(null);
        BuildersKt.launch(scope, CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            if (!(error instanceof PackageManager.NameNotFoundException)) {
                throw new IllegalStateException(error);
            }
            return Unit.INSTANCE;
        }), CoroutineStart.DEFAULT, (coroutineScope, continuation) ->
                AppUtils.loadImage(imageView, packageManager, packageName, continuation));
    }
}
