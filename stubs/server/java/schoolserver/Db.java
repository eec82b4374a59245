// School server replacement (a stand-in for the school's REST server): the in-memory data.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The school's data: a fresh copy of seed.json, kept as Gson objects. Each top-level array is a
 * table of rows (objects with string fields); the few top-level objects (organization, location,
 * appversion) are single records. Saves change these objects, so later reads see them.
 */
public final class Db {
    public final JsonObject root;

    public Db(JsonObject root) {
        this.root = root;
    }

    /**
     * Reads the seed: the file named by -Dschoolserver.seed, else the class path resource
     * "seed.json" (tests), else stubs/server/seed.json under the working directory.
     */
    public static Db loadSeed() throws Exception {
        String path = System.getProperty("schoolserver.seed", "");
        InputStream in = path.isEmpty() ? Db.class.getClassLoader().getResourceAsStream("seed.json")
                : new FileInputStream(path);
        if (in == null) {
            File f = new File("stubs/server/seed.json");
            if (!f.exists()) throw new IllegalStateException("seed.json is neither on the class path nor at " + f.getAbsolutePath());
            in = new FileInputStream(f);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Db(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** A single record such as "organization" (created empty if absent). */
    public JsonObject object(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    /** A table (created empty if absent). */
    public JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * Rows whose fields equal the given values: where("students", "classid", "1", "sectionid", "2").
     * An array field matches when it contains the value (e.g. "roles", "subjectids").
     */
    public List<JsonObject> where(String table, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            boolean all = true;
            for (int i = 0; i < keyValues.length && all; i += 2) all = matches(row, keyValues[i], keyValues[i + 1]);
            if (all) out.add(row);
        }
        return out;
    }

    /** The first row matching, or null. */
    public JsonObject one(String table, String... keyValues) {
        List<JsonObject> found = where(table, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row, giving it the next numeric id in idField when it has none. Returns the row. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        if (s(row, idField).isEmpty()) row.addProperty(idField, nextId(table, idField));
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    public String nextId(String table, String idField) {
        long max = 0;
        for (JsonObject row : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(s(row, idField).replaceAll("\\D", "")));
            } catch (NumberFormatException ignored) {
                // ids without digits do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    /** A string field, "" when absent or null. */
    public static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** "first middle last", skipping empty parts. */
    public static String fullName(JsonObject person) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"firstname", "middlename", "lastname"}) {
            String v = s(person, k);
            if (!v.isEmpty()) b.append(b.length() == 0 ? "" : " ").append(v);
        }
        return b.toString();
    }

    private static boolean matches(JsonObject row, String key, String value) {
        JsonElement e = row.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive() && x.getAsString().equals(value)) return true;
            return false;
        }
        return s(row, key).equals(value);
    }
}
