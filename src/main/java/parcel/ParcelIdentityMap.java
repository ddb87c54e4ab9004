package parcel;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Ids of the objects written to or read from one parcel, so an object met again is written as
 * its id alone and read back as the same instance. Null always has id 0. While an object is being
 * read its id holds the reservation marker, which is how a reference loop is found.
 * The generated Parcelable classes name the same operations differently, so each has an alias.
 */
public class ParcelIdentityMap {

    /** Marks an id that is reserved while its object is still being read. */
    public static final Object NULL_ID = new Object();
    public static final Object RESERVATION = NULL_ID;
    public static final Object PLACEHOLDER = NULL_ID;
    public static final Object PENDING = NULL_ID;

    /** The objects by id; every alias is the same map. */
    public final Map<Integer, Object> objectsById = new HashMap<>();
    public final Map<Integer, Object> readMap = objectsById;
    public final Map<Integer, Object> entries = objectsById;
    public final Map<Integer, Object> instances = objectsById;
    public final Map<Integer, Object> objects = objectsById;

    private final Map<Object, Integer> idsByObject = new IdentityHashMap<>();

    public ParcelIdentityMap() {
        assignId(null);
    }

    /** The id given to the object, or -1 when it has none yet. */
    public int getId(Object object) {
        Integer id = idsByObject.get(object);
        return id == null ? -1 : id;
    }

    public int getKey(Object object) {
        return getId(object);
    }

    public int indexOf(Object object) {
        return getId(object);
    }

    /** Gives the object the next id and returns it; the reservation marker reserves an id. */
    public int assignId(Object object) {
        int id = objectsById.size();
        put(id, object);
        return id;
    }

    public int add(Object object) {
        return assignId(object);
    }

    public int reserveId(Object object) {
        return assignId(object);
    }

    public boolean containsId(int id) {
        return objectsById.containsKey(id);
    }

    public boolean containsKey(int id) {
        return containsId(id);
    }

    public boolean contains(int id) {
        return containsId(id);
    }

    /** True while the object of this id is still being read. */
    public boolean isCycle(int id) {
        return objectsById.get(id) == NULL_ID;
    }

    public boolean isReserved(int id) {
        return isCycle(id);
    }

    public boolean isInProgress(int id) {
        return isCycle(id);
    }

    public void put(int id, Object object) {
        objectsById.put(id, object);
        if (object != NULL_ID) {
            idsByObject.put(object, id);
        }
    }

    public void set(int id, Object object) {
        put(id, object);
    }
}
