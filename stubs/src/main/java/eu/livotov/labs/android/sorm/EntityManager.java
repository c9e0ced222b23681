package eu.livotov.labs.android.sorm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import eu.livotov.labs.android.sorm.annotations.Column;
import eu.livotov.labs.android.sorm.annotations.Entity;
import eu.livotov.labs.android.sorm.annotations.Id;

/**
 * Stand-in for sorm's EntityManager (the library is not served): stores @Entity objects in an
 * android.database.sqlite database, with only the members the app calls. A class gets its table on
 * first use, one column per @Column field (superclasses' included); values are stored as text and
 * passed as SQL parameters, and read back into the field's type.
 */
public class EntityManager {

    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    public EntityManager(Context context, String databaseName) {
        db = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void commit() {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void rollback() {
        db.endTransaction();
    }

    public void create(Object entity) {
        ContentValues values = new ContentValues();
        Field id = null;
        try {
            for (Field field : columns(entity.getClass())) {
                if (field.isAnnotationPresent(Id.class)) {
                    id = field;
                } else {
                    Object value = field.get(entity);
                    values.put(name(field), value == null ? null : value.toString());
                }
            }
            long rowId = db.insertOrThrow(table(entity.getClass()), null, values);
            if (id != null) {
                id.setLong(entity, rowId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> List<T> findAll(Class<T> type) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(table(type), null, null, null, null, null, null)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field field : columns(type)) {
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(name(field)));
                    if (value != null) {
                        field.set(entity, read(field.getType(), value));
                    }
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public <T> Query<T> createQuery(Class<T> type) {
        return new Query<>(this, type);
    }

    public void deleteAll(Class<?> type) {
        db.delete(table(type), null, null);
    }

    long count(Class<?> type) {
        return DatabaseUtils.queryNumEntries(db, table(type));
    }

    private String table(Class<?> type) {
        String table = '"' + type.getAnnotation(Entity.class).table() + '"';
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
            String separator = "";
            for (Field field : columns(type)) {
                sql.append(separator).append('"').append(name(field)).append('"');
                if (field.isAnnotationPresent(Id.class)) {
                    sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
                }
                separator = ", ";
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String name(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    private static Object read(Class<?> type, String value) {
        if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        }
        return value;
    }
}
