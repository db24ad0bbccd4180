// Stand-in for Realm Java's io.realm.RealmQuery: matches stored rows by field value (reflection).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Checks field-equals conditions by reflection against a snapshot of the class's stored rows.
 */
public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A second condition on the same field replaces the first here, whereas Realm ANDs both.
        conditions.put(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object row : Realm.rowsOf(clazz)) {
            if (matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(Object row) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            if (!Objects.equals(valueOf(row, condition.getKey()), condition.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static Object valueOf(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + row.getClass());
    }
}
