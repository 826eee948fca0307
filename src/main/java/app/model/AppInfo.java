package app.model;

import app.list.Diffable;
import app.text.StringBuilders;

import f.j.b.i;

public final class AppInfo implements Diffable<AppInfo> {
    public final String packageName;
    /**
     * Mutable and part of equals and hashCode, so renaming changes both.
     */
    public String name;

    @Override // app.list.Diffable
    public boolean isSameItem(AppInfo appInfo) {
        AppInfo appInfo2 = appInfo;
        i.d(appInfo2, "target");
        return equals(appInfo2);
    }

    @Override // app.list.Diffable
    public boolean isSameContent(AppInfo appInfo) {
        AppInfo appInfo2 = appInfo;
        i.d(appInfo2, "target");
        return i.a(this.packageName, appInfo2.packageName);
    }

    public AppInfo(String name2, String packageName2) {
        i.d(name2, "name");
        i.d(packageName2, "packageName");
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
        if (!i.a(this.name, appInfo.name)) {
            return false;
        }
        return i.a(this.packageName, appInfo.packageName);
    }

    public int hashCode() {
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
