/*
 * Holds an action as a display name, act name, package name, a list of Extra values and a mutable
 * actionId, and moves it between components as a Parcelable. writeToParcel and ActionCreator must
 * keep the same field order, and each Extra is handled by its own parcel code. As a Diffable,
 * isSameItem needs full equality, while isSameContent compares only actionId.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.Diffable;
import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Action implements Diffable<Action>, Parcelable {
    public static final Parcelable.Creator<Action> CREATOR;
    public final String name;
    public final String actName;
    public final String packageName;
    public final List<Extra> extras;
    /**
     * Not final, yet equals and hashCode read it, so reassigning it changes both results.
     */
    public int actionId;

    @Override // app.list.Diffable
    public boolean isSameItem(Action action) {
        Action action2 = action;
        Intrinsics.checkNotNullParameter(action2, "target");
        return equals(action2);
    }

    @Override // app.list.Diffable
    public boolean isSameContent(Action action) {
        Action action2 = action;
        Intrinsics.checkNotNullParameter(action2, "target");
        // Two actions with equal ids count as the same content even if all their other fields
        // differ.
        return this.actionId == action2.actionId;
    }

    public Action(String name, String actName, String packageName, List<Extra> extras, int actionId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.name = name;
        this.actName = actName;
        this.packageName = packageName;
        this.extras = extras;
        this.actionId = actionId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actName, action.actName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, action.packageName)) {
            return false;
        }
        // List equality, so the extras must match element by element and in the same order, using
        // Extra.equals.
        if (!Intrinsics.areEqual(this.extras, action.extras)) {
            return false;
        }
        return this.actionId == action.actionId;
    }

    public int hashCode() {
        // Standard chain with multiplier 31, and int overflow wraps. With field hashes 1, 2, 3, 4
        // and actionId 5, it gives ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        return Integer.hashCode(this.actionId) + ((this.extras.hashCode() + ((this.packageName.hashCode() + ((this.actName.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Action(name=");
        builder.append(this.name);
        builder.append(", actName=");
        builder.append(this.actName);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", extras=");
        builder.append(this.extras);
        builder.append(", id=");
        builder.append(this.actionId);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.actName);
        parcel.writeString(this.packageName);
        List<Extra> list = this.extras;
        // The count comes first so the reader knows how many Extra records follow.
        parcel.writeInt(list.size());
        for (Extra extra : list) {
            extra.writeToParcel(parcel, flags);
        }
        // actionId is written last, after the extras, and must be read back last.
        parcel.writeInt(this.actionId);
    }

    private static final class ActionCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            // A negative count throws in the ArrayList constructor; a count of zero yields an
            // empty list.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(Extra.CREATOR.createFromParcel(parcel));
                i++;
            }
            // A null string from the parcel fails the constructor's null checks.
            return new Action(readString, readString2, readString3, arrayList, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new Action[i];
        }
    }

    static {
        CREATOR = new ActionCreator();
    }
}
