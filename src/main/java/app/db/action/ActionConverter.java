package app.db.action;

import app.model.Extra;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each Extra is stored as one string, "name,value,typeOrdinal", inside a JSON array.
 */
public final class ActionConverter {
    // List<Extra> --> String
    public final String serialize(List<Extra> list) {
        JSONArray array = new JSONArray();
        for (Extra extra : list) {
            // For example, name "id", value "42" and a type with ordinal 1 become "id,42,1".
            // Reordering ExtraType constants changes what stored ordinals mean.
            // A backslash escapes each comma and backslash in the name, so the name ends at the first bare comma.
            String s = extra.name.replace("\\", "\\\\").replace(",", "\\,") + "," + extra.value + "," + extra.type.ordinal();
            array.put(s);
        }

        return array.toString();
    }

    public final List<Extra> deserialize(String string) throws JSONException {
        JSONArray array = new JSONArray(string);
        List<Extra> list = new ArrayList<>();

        int length = array.length();
        for (int i = 0; i < length; i++) {
            String s = array.optString(i, "");
            // The name stands before the first comma that no backslash escapes, the type ordinal after the
            // last comma, the value between them
            int first = 0, last = s.lastIndexOf(',');
            while (s.charAt(first) != ',') first += s.charAt(first) == '\\' ? 2 : 1;
            String[] values = {s.substring(0, first).replaceAll("\\\\(.)", "$1"), s.substring(first + 1, last), s.substring(last + 1)};
            // values[2] must parse as an int that is a valid ExtraType ordinal.
            Extra extra = new Extra(values[0], values[1], Extra.ExtraType.values()[Integer.parseInt(values[2])]);
            list.add(extra);
        }

        return list;
    }
}
