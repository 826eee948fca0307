/*
 * Pairs a display name with a package name. isSameItem demands that both fields are equal,
 * isSameContent compares package names only, and equals and hashCode cover both fields.
 */
package app.model;

import app.list.Diffable;
import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements Diffable<AppInfo> {
    public final String packageName;
    /**
     * Mutable and included in equals and hashCode, so renaming changes both; the package name
     * stays fixed.
     */
    public String name;

    @Override // app.list.Diffable
    public boolean isSameItem(AppInfo appInfo) {
        AppInfo appInfo2 = appInfo;
        Intrinsics.checkNotNullParameter(appInfo2, "target");
        return equals(appInfo2);
    }

    @Override // app.list.Diffable
    public boolean isSameContent(AppInfo appInfo) {
        AppInfo appInfo2 = appInfo;
        Intrinsics.checkNotNullParameter(appInfo2, "target");
        // Example: AppInfo("Maps", "a.b") and AppInfo("Map", "a.b") are the same content but not
        // the same item.
        return Intrinsics.areEqual(this.packageName, appInfo2.packageName);
    }

    public AppInfo(String name2, String packageName2) {
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(packageName2, "packageName");
        this.name = name2;
        this.packageName = packageName2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        if (!Intrinsics.areEqual(this.name, appInfo.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageName, appInfo.packageName);
    }

    public int hashCode() {
        // Computes name.hashCode() * 31 + packageName.hashCode(), and int overflow wraps.
        return this.packageName.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("AppInfo(name=");
        builder.append(this.name);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(')');
        return builder.toString();
    }
}
