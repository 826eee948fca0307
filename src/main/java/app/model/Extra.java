/*
 * Holds one named value with a declared ExtraType and carries it through a Parcel as three
 * strings: name, value and the enum constant's name(). ExtraType also maps its constants to and
 * from capitalized type names such as "Int". That spelling differs from name(), so the two must
 * not be mixed. Equality covers all three fields, while isSameContent compares names only.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.Diffable;
import app.text.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Extra implements Parcelable, Diffable<Extra> {
    public static final Parcelable.Creator<Extra> CREATOR;
    public final String name;
    public final String value;
    /**
     * Enum hashCode is identity-based, so the hashCode of an Extra can differ between processes
     * even for equal values.
     */
    public final ExtraType type;

    @Override // app.list.Diffable
    public boolean isSameItem(Extra extra) {
        Extra extra2 = extra;
        Intrinsics.checkNotNullParameter(extra2, "target");
        return equals(extra2);
    }

    @Override // app.list.Diffable
    public boolean isSameContent(Extra extra) {
        Extra extra2 = extra;
        Intrinsics.checkNotNullParameter(extra2, "target");
        // Example: two Extras named "count" with values "1" and "2" are the same content but not
        // the same item.
        return Intrinsics.areEqual(this.name, extra2.name);
    }

    public Extra(String name, String value, ExtraType extraType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // All three fields are required; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(extraType, "type");
        this.name = name;
        this.value = value;
        this.type = extraType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extra)) {
            return false;
        }
        Extra extra = (Extra) obj;
        if (!Intrinsics.areEqual(this.name, extra.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, extra.value)) {
            return false;
        }
        return this.type == extra.type;
    }

    public int hashCode() {
        // Computes (name.hashCode() * 31 + value.hashCode()) * 31 + type.hashCode(), and int
        // overflow wraps.
        return this.type.hashCode() + ((this.value.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Extra(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        // name() yields for example "INT", which ExtraCreator reads back with valueOf; the
        // getTypeName spelling "Int" would fail there.
        parcel.writeString(this.type.name());
    }

    public static enum ExtraType {
        STRING,
        INT,
        BYTE,
        CHAR,
        LONG,
        FLOAT,
        SHORT,
        DOUBLE,
        BOOLEAN;
        
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final ExtraType fromTypeName(String str) {
                Intrinsics.checkNotNullParameter(str, "string");
                // Matching is exact and case-sensitive: "Int" gives INT, while "int" or "INT"
                // falls through.
                switch (str) {
                    case "String":
                        return Extra.ExtraType.STRING;
                    case "Int":
                        return Extra.ExtraType.INT;
                    case "Byte":
                        return Extra.ExtraType.BYTE;
                    case "Char":
                        return Extra.ExtraType.CHAR;
                    case "Long":
                        return Extra.ExtraType.LONG;
                    case "Float":
                        return Extra.ExtraType.FLOAT;
                    case "Short":
                        return Extra.ExtraType.SHORT;
                    case "Boolean":
                        return Extra.ExtraType.BOOLEAN;
                    case "Double":
                        return Extra.ExtraType.DOUBLE;
                    default:
                        break;
                }
                // Unknown names give null rather than an exception, so callers must handle null.
                return null;
            }
        }

        public final String getTypeName() {
            // The branches follow ordinal order, so reordering the constants would remap the
            // names. Ordinal 7 is DOUBLE and 8 is BOOLEAN, unlike the case order in fromTypeName.
            switch (ordinal()) {
                case 0:
                    return "String";
                case 1:
                    return "Int";
                case 2:
                    return "Byte";
                case 3:
                    return "Char";
                case 4:
                    return "Long";
                case 5:
                    return "Float";
                case 6:
                    return "Short";
                case 7:
                    return "Double";
                case 8:
                    return "Boolean";
                default:
                    // Unreachable while the enum has nine constants, since ordinals run from 0 to
                    // 8.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    private static final class ExtraCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads match the write order of
            // name, value and type. valueOf throws IllegalArgumentException on an unknown name and
            // NullPointerException on null.
            return new Extra(parcel.readString(), parcel.readString(), ExtraType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new Extra[i];
        }
    }

    static {
        CREATOR = new ExtraCreator();
    }
}
