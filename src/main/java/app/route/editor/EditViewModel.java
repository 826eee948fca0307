package app.route.editor;

import b.m.x;

import app.model.Extra;

/**
 * Holds the form fields and publishes whether they make a valid Extra.
 */
public final class EditViewModel extends x {
    public String name;
    public Extra.ExtraType type;
    public String value;
    public final b.m.r<Boolean> validity = new b.m.r<>();

    public final void validate() {
        String name = this.name;
        // A null or empty name is always invalid, whatever the type and value.
        if (name != null) {
            Object parsed = null;
            Integer length;
            if (name == null) {
                length = null;
            } else {
                length = name.length();
            }
            if (length == null || length.intValue() != 0) {
                b.m.r<Boolean> validity = this.validity;
                Extra.ExtraType type = this.type;
                Boolean valid;
                // A missing type, such as one from an unmatched type name, is invalid.
                if (type == null) {
                    valid = Boolean.FALSE;
                } else {
                    String value = this.value;
                    boolean isValid = false;
                    // A null value is invalid for every type, even the one that accepts anything.
                    if (value != null) {
                        // The value has to parse as the selected type
                        switch (type.ordinal()) {
                            // Cases follow ExtraType ordinal order, so reordering the enum changes
                            // which check applies. Ordinal 0 needs a non-empty value.
                            case 0:
                                if (value.length() > 0) {
                                    isValid = true;
                                }
                                break;
                            case 1:
                                if (f.o.g_2.h(value, 10) != null) {
                                    isValid = true;
                                }
                                break;
                            case 2:
                                {
                                    Integer number = f.o.g_2.h(value, 10);
                                    if (number != null) {
                                        int intValue = number;
                                        // This is the byte range: "127" passes and "128" is
                                        // rejected.
                                        if (intValue >= -128 && intValue <= 127) {
                                            parsed = (byte) intValue;
                                        }
                                    }
                                    if (parsed != null) {
                                        isValid = true;
                                    }
                                    break;
                                }
                            case 3:
                                // The value must be exactly one character. "ab" or an empty value
                                // falls back to the null parsed and fails.
                                if ((value.length() == 1 ? Character.valueOf(value.charAt(0)) : parsed) != null) {
                                    isValid = true;
                                }
                                break;
                            case 4:
                                if (f.o.g_2.i(value) != null) {
                                    isValid = true;
                                }
                                break;
                            case 5:
                                // The pattern must match first. A parse failure is swallowed and
                                // leaves parsed null, so the value is invalid.
                                try {
                                    f.o.b_2 floatRegex = f.o.c_2.a_3;
                                    if (floatRegex.e.matcher(value).matches()) {
                                        parsed = Float.parseFloat(value);
                                    }
                                } catch (NumberFormatException ignored) {}
                                if (parsed != null) {
                                    isValid = true;
                                }
                                break;
                            case 6:
                                {
                                    Integer number = f.o.g_2.h(value, 10);
                                    if (number != null) {
                                        int intValue = number;
                                        // This is the short range: "32767" passes and "32768" is
                                        // rejected.
                                        if (intValue >= -32768 && intValue <= 32767) {
                                            parsed = (short) intValue;
                                        }
                                    }
                                    if (parsed != null) {
                                        isValid = true;
                                    }
                                    break;
                                }
                            case 7:
                                try {
                                    f.o.b_2 floatRegex = f.o.c_2.a_3;
                                    if (floatRegex.e.matcher(value).matches()) {
                                        parsed = Double.parseDouble(value);
                                    }
                                } catch (NumberFormatException ignored) {}
                                if (parsed != null) {
                                    isValid = true;
                                }
                                break;
                            case 8:
                                // Ordinal 8 accepts any non-null value, even an empty one.
                                isValid = true;
                                break;
                            default:
                                // An ordinal above 8 reaches this throw.
                                throw new f.b_2();
                        }
                    }
                    valid = isValid;
                }
                validity.h(valid);
                return;
            }
        }
        this.validity.h(Boolean.FALSE);
    }
}
