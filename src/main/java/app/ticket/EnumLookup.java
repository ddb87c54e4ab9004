/*
 * Searches the AssignmentType entries one by one for a matching numeric id.
 */
package app.ticket;

import distributor.ticket.AssignmentType;

import kotlin.enums.EnumEntries;

import iteration.IteratorImpl;

public class EnumLookup {
    // Returns the type with the given id, or REGULAR when none matches.
    public static AssignmentType findById(long id) {
        EnumEntries entries = AssignmentType.ENTRIES;
        Object obj;
        loop0:
        while (true) {
            entries.getClass();
            IteratorImpl viewIterator = new IteratorImpl(1, entries);
            while (true) {
                // obj is reset before each hasNext check, so running out of entries leaves it
                // null, which selects REGULAR. For example, an id that matches no entry ends with
                // obj null and returns REGULAR. If two entries share an id, the first one in
                // ENTRIES order wins.
                obj = null;
                if (!viewIterator.hasNext()) {
                    break loop0;
                }
                obj = viewIterator.next();
                if (((AssignmentType) obj).id == id) {
                    break loop0;
                }
            }
        }
        AssignmentType assignmentType = (AssignmentType) obj;
        return assignmentType == null ? AssignmentType.REGULAR : assignmentType;
    }
}
