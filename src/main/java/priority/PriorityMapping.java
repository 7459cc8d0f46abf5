/*
 * Maps the three transport Priority values to the integers 0, 1 and 2 and back, using a HashMap
 * for the forward direction and a SparseArray built from it for the reverse. Both tables are
 * filled once in the static initializer and are only read afterwards.
 */
package priority;

import transport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    private static SparseArray priorityByValue = new SparseArray();
    private static HashMap valueByPriority = new HashMap();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is derived from the forward one so the two cannot disagree; HashMap
        // key order is unspecified, but SparseArray.append still places out-of-order keys
        // correctly.
        Iterator it = valueByPriority.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority)it.next();
            priorityByValue.append(((Integer)valueByPriority.get(priority)).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer num = (Integer)valueByPriority.get(priority);
        if (num == null) {
            // Any Priority not put above, null included, ends here.
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num.intValue();
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority)priorityByValue.get(value);
        // Only 0, 1 and 2 are known: fromValue(2) returns HIGHEST, while fromValue(3) throws.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
