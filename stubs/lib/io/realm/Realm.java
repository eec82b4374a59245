// Stand-in for Realm's io.realm.Realm: an in-memory object store. Realm's served library needs a
// native core that does not load on the JVM, so this keeps one process-wide table per model class,
// keyed by the value of the field marked @PrimaryKey (found by reflection), in insertion order.
// Writes store a field-by-field copy of the object passed in and reads hand out fresh copies, so
// an object the app holds never changes the store behind its back. Realm.init clears the store
// (each start of the app under test begins empty). Only what the app calls is here.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** A write the app hands to executeTransactionAsync; it runs inside a transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    static final Object LOCK = new Object();
    /** Model class -> (primary key value -> stored copy), in insertion order. */
    private static final Map<Class<?>, LinkedHashMap<Object, Object>> STORE = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static boolean initialised;

    /** The tables as they were when this instance's transaction began, or null outside one. */
    private Map<Class<?>, LinkedHashMap<Object, Object>> before;
    private boolean closed;

    private Realm() {
    }

    /** Starts the store afresh: every table is emptied. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        synchronized (LOCK) {
            STORE.clear();
            initialised = true;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (!initialised) {
                throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance().");
            }
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    /** Ends this instance: using it afterwards throws, as Realm does. */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    /**
     * Runs the transaction as a later message on the main looper: on success the writes are kept
     * and onSuccess is called; if it throws, every write it made is undone and onError is called.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Realm writer = new Realm();
                synchronized (LOCK) {
                    writer.begin();
                    try {
                        transaction.execute(writer);
                        writer.before = null;
                    } catch (Throwable error) {
                        writer.rollBack();
                        if (onError != null) {
                            onError.onError(error);
                        }
                        return;
                    }
                }
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        });
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /** Stores a copy of the object, replacing the row with the same primary key if there is one. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            if (before == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            Field key = primaryKey(object.getClass());
            if (key == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + object.getClass().getName());
            }
            LinkedHashMap<Object, Object> table = STORE.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                STORE.put(object.getClass(), table);
            }
            table.put(read(key, object), copy(object));
            return copy(object);
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    private void begin() {
        before = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> table : STORE.entrySet()) {
            before.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
        }
    }

    private void rollBack() {
        STORE.clear();
        STORE.putAll(before);
        before = null;
    }

    // ---- used by RealmQuery ----

    /** Fresh copies of every stored row of the class, in insertion order. */
    static <E> List<E> rows(Class<E> clazz) {
        synchronized (LOCK) {
            List<E> rows = new ArrayList<>();
            LinkedHashMap<Object, Object> table = STORE.get(clazz);
            if (table != null) {
                for (Object row : table.values()) {
                    rows.add(clazz.cast(copy(row)));
                }
            }
            return rows;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- reflection ----

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** The instance fields of a model class and its superclasses below RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                            f.setAccessible(true);
                            fields.add(f);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T copy = (T) constructor.newInstance();
            for (Field f : fields(object.getClass())) {
                f.set(copy, f.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName()
                    + " (it needs a no-argument constructor)", e);
        }
    }
}
