/*
 * Sorts FieldFilter objects by calling compareTo on their field values, so a null field on the
 * first filter throws.
 */
package compare;

import java.util.Comparator;
import query.FieldFilter;

// The int picks the comparison; 10, field filters by field path, is the only one callers ask for.
public class FieldComparator implements Comparator<FieldFilter> {

    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FieldFilter first, FieldFilter second) {
        return first.field.compareTo(second.field);
    }
}
