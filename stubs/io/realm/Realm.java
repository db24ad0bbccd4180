// Stand-in for Realm Java's io.realm.Realm: an in-memory store, rows kept per class in insertion
// order for the life of the process. Like Realm it counts the instances getDefaultInstance hands
// out and close gives back; closing frees nothing, as the rows stay.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static final Map<Class<?>, List<Object>> rows = new HashMap<>();
    private static final Realm defaultInstance = new Realm();
    private static final RealmConfiguration defaultConfiguration = new RealmConfiguration();
    private static int instanceCount;

    /** Starts with an empty store. */
    public static void init(Context context) {
        synchronized (rows) {
            rows.clear();
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (rows) {
            instanceCount++;
        }
        return defaultInstance;
    }

    public void close() {
        synchronized (rows) {
            instanceCount--;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /** The instances handed out and not yet closed (the stand-in has the one store). */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (rows) {
            return instanceCount;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        synchronized (rows) {
            rows.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return copyToRealm(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No public no-argument constructor: " + clazz, e);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(object);
        }
        return list;
    }

    static List<Object> rowsOf(Class<?> clazz) {
        synchronized (rows) {
            List<Object> list = rows.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    static void remove(Object object) {
        synchronized (rows) {
            List<Object> list = rows.get(object.getClass());
            if (list != null) {
                list.removeIf(row -> row == object);
            }
        }
    }
}
