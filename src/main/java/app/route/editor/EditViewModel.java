/*
 * Holds the edit dialog's current name, type and value, which the dialog and the text watchers set
 * directly. It derives a Boolean validity that the dialog observes to enable its apply button. The
 * fields are plain, so validate must be called after each assignment for validity to follow.
 */
package app.route.editor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.Extra;

public final class EditViewModel extends ViewModel {
    public String name;
    public Extra.ExtraType type;
    public String value;
    public final MutableLiveData<Boolean> validity = new MutableLiveData<>();

    /**
     * Posts false when the name is null or empty or the type is null. Otherwise it posts the
     * result of the value check for the type's ordinal, and a null value always gives false.
     */
    public final void validate() {
        String name = this.name;
        if (name != null) {
            Object parsed = null;
            Integer length;
            if (name == null) {
                length = null;
            } else {
                length = name.length();
            }
            // This test passes for any non-empty name; an empty name drops to the final false.
            if (length == null || length.intValue() != 0) {
                MutableLiveData<Boolean> validity = this.validity;
                Extra.ExtraType type = this.type;
                Boolean valid;
                if (type == null) {
                    valid = Boolean.FALSE;
                } else {
                    String value = this.value;
                    boolean isValid = false;
                    if (value != null) {
                        // The value has to parse as the selected type
                        switch (type.ordinal()) {
                            case 0:
                                // Ordinal 0 accepts any non-empty value.
                                if (value.length() > 0) {
                                    isValid = true;
                                }
                                break;
                            case 1:
                                // The value must parse as a base-10 int: "12" passes, while "1.5"
                                // fails and "3000000000" overflows and fails.
                                if (kotlin.text.StringsKt.toIntOrNull(value, 10) != null) {
                                    isValid = true;
                                }
                                break;
                            case 2:
                                {
                                    Integer number = kotlin.text.StringsKt.toIntOrNull(value, 10);
                                    if (number != null) {
                                        int intValue = number;
                                        // The value must fit a byte: "127" passes, while "128"
                                        // parses as an int but stays out of range, so parsed
                                        // remains null and the check fails.
                                        if (intValue >= Byte.MIN_VALUE && intValue <= Byte.MAX_VALUE) {
                                            parsed = (byte) intValue;
                                        }
                                    }
                                    if (parsed != null) {
                                        isValid = true;
                                    }
                                    break;
                                }
                            case 3:
                                // Exactly one character is required: "a" passes, while "ab" and ""
                                // fall back to parsed, which is still null here.
                                if ((value.length() == 1 ? Character.valueOf(value.charAt(0)) : parsed) != null) {
                                    isValid = true;
                                }
                                break;
                            case 4:
                                // The value must parse as a base-10 long, so "3000000000" passes
                                // here.
                                if (kotlin.text.StringsKt.toLongOrNull(value) != null) {
                                    isValid = true;
                                }
                                break;
                            case 5:
                                // The value must parse as a float, such as "1.5" or "2".
                                parsed = kotlin.text.StringsKt.toFloatOrNull(value);
                                if (parsed != null) {
                                    isValid = true;
                                }
                                break;
                            case 6:
                                {
                                    Integer number = kotlin.text.StringsKt.toIntOrNull(value, 10);
                                    if (number != null) {
                                        int intValue = number;
                                        // The value must fit a short, -32768 to 32767: "40000"
                                        // fails.
                                        if (intValue >= Short.MIN_VALUE && intValue <= Short.MAX_VALUE) {
                                            parsed = (short) intValue;
                                        }
                                    }
                                    if (parsed != null) {
                                        isValid = true;
                                    }
                                    break;
                                }
                            case 7:
                                // The value must parse as a double.
                                parsed = kotlin.text.StringsKt.toDoubleOrNull(value);
                                if (parsed != null) {
                                    isValid = true;
                                }
                                break;
                            case 8:
                                // Ordinal 8 accepts any value, including an empty one.
                                isValid = true;
                                break;
                            default:
                                // An ordinal outside 0 to 8 throws instead of posting a result.
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    valid = isValid;
                }
                // LiveData.setValue must run on the main thread, and all callers here are UI
                // callbacks.
                validity.setValue(valid);
                return;
            }
        }
        // This is reached when the name is null or empty.
        this.validity.setValue(Boolean.FALSE);
    }
}
