// Stand-in for Realm's io.realm.RealmQuery: filters the in-memory store of the io.realm stand-in
// (see Realm) by field equality and sorts by a field. The conditions are applied to the rows stored
// when findAll/findFirst/findAllSorted runs.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike Realm, whose RealmResults from findAll stay live and follow later writes, the results
 * here are a snapshot of detached copies taken when the query runs; and a value whose type does
 * not fit the field simply matches nothing here, where Realm throws IllegalArgumentException.
 */
public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matching());
    }

    /** The first matching row in insertion order, or null. */
    public E findFirst() {
        List<E> rows = matching();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Matching rows ordered by the field's natural order (text by character), nulls first. */
    public RealmResults<E> findAllSorted(String fieldName, final Sort sortOrder) {
        final Field field = Realm.field(clazz, fieldName);
        List<E> rows = matching();
        Collections.sort(rows, new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                Object x = Realm.read(field, a);
                Object y = Realm.read(field, b);
                int order;
                if (x == null || y == null) {
                    order = x == null ? (y == null ? 0 : -1) : 1;
                } else {
                    order = ((Comparable) x).compareTo(y);
                }
                return sortOrder == Sort.DESCENDING ? -order : order;
            }
        });
        return new RealmResults<>(rows);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> matching() {
        List<E> found = new ArrayList<>();
        for (E row : Realm.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = same(Realm.read(fields.get(i), row), values.get(i));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return stored.equals(wanted);
    }
}
