/*
 * Checks two rule sets under Robolectric. The first is the editor view model's verdict for each
 * extra type and value. The second is that extras come back equal from the database string form
 * and that a whole Action comes back equal from a Parcel. The serialized text is pinned as a
 * literal, so any change to the stored format must update it.
 */
package com.dorrorix.quickroute;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.db.action.ActionConverter;
import app.model.Action;
import app.model.Extra;
import app.route.editor.EditViewModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Builds a fresh EditViewModel for each call so no input from an earlier case carries over,
     * then reads validity only after validate() has run.
     */
    private static boolean valid(String name, Extra.ExtraType type, String value) {
        EditViewModel model = new EditViewModel();
        model.name = name;
        model.type = type;
        model.value = value;
        model.validate();
        return model.validity.getValue();
    }

    @Test
    public void validateChecksTheValueAgainstEachType() {
        // Each row holds a type, a value and the expected verdict, with values at the edges of
        // each range. BYTE accepts 127 but rejects 128 and -129, and INT rejects 2147483648, one
        // past its maximum. An empty value fails for STRING and DOUBLE yet passes for BOOLEAN.
        Object[][] cases = {
                {Extra.ExtraType.STRING, "", false}, {Extra.ExtraType.STRING, "a", true},
                {Extra.ExtraType.INT, "-2147483648", true}, {Extra.ExtraType.INT, "2147483648", false},
                {Extra.ExtraType.BYTE, "127", true}, {Extra.ExtraType.BYTE, "128", false},
                {Extra.ExtraType.BYTE, "-129", false}, {Extra.ExtraType.CHAR, "a", true},
                {Extra.ExtraType.CHAR, "ab", false}, {Extra.ExtraType.LONG, "9223372036854775807", true},
                {Extra.ExtraType.LONG, "9223372036854775808", false}, {Extra.ExtraType.FLOAT, "1.5e3", true},
                {Extra.ExtraType.FLOAT, "1.5x", false}, {Extra.ExtraType.SHORT, "32767", true},
                {Extra.ExtraType.SHORT, "32768", false}, {Extra.ExtraType.DOUBLE, "-0.25", true},
                {Extra.ExtraType.DOUBLE, "", false}, {Extra.ExtraType.BOOLEAN, "", true},
        };
        for (Object[] c : cases) {
            // The message joins type and value, so a failing assertion names its row.
            assertEquals(c[0] + " " + c[1], c[2], valid("key", (Extra.ExtraType) c[0], (String) c[1]));
        }
        // Apart from the value, a null or empty name fails and a null type fails. A null value
        // fails even for BOOLEAN, where an empty one passes.
        assertEquals(false, valid(null, Extra.ExtraType.STRING, "a"));
        assertEquals(false, valid("", Extra.ExtraType.STRING, "a"));
        assertEquals(false, valid("key", null, "a"));
        assertEquals(false, valid("key", Extra.ExtraType.BOOLEAN, null));
    }

    @Test
    public void extrasSurviveTheDatabaseAndParcelForms() throws Exception {
        // The extras cover an empty value and a value holding a comma and space. They also cover
        // two non-string types, and a name with both a comma and a backslash paired with a value
        // that starts with a comma.
        List<Extra> extras = Arrays.asList(new Extra("empty", "", Extra.ExtraType.STRING),
                new Extra("title", "Hi, there", Extra.ExtraType.STRING), new Extra("flag", "true", Extra.ExtraType.BOOLEAN),
                new Extra("n", "7", Extra.ExtraType.DOUBLE), new Extra("a,b\\", ",c", Extra.ExtraType.STRING));
        ActionConverter converter = new ActionConverter();
        // Each extra becomes one JSON string of name, value and a trailing type number joined by
        // commas: 0 for STRING, 7 for DOUBLE, 8 for BOOLEAN here. In the name, a comma becomes
        // backslash-comma and a backslash is doubled, but the value ",c" is left as it is.
        assertEquals("[\"empty,,0\",\"title,Hi, there,0\",\"flag,true,8\",\"n,7,7\",\"a\\\\,b\\\\\\\\,,c,0\"]", converter.serialize(extras));
        // The round trip must give an equal list, which shows the unescaped value after the
        // escaped name still parses back into the right fields.
        assertEquals(extras, converter.deserialize(converter.serialize(extras)));

        Action action = new Action("Name", "com.example.Act", "com.example", extras, 5);
        Parcel parcel = Parcel.obtain();
        action.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing; without this, createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(action, Action.CREATOR.createFromParcel(parcel));
        // Returns the parcel to the pool obtain() took it from.
        parcel.recycle();
    }
}
