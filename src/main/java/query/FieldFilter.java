/*
 * Describes one comparison on a named document field and decides whether its operator is a range
 * or exclusion operator, by testing membership in INEQUALITIES.
 */
package query;

import java.util.EnumSet;

// A filter on one field of the documents.
public class FieldFilter extends Filter {

    // The range and exclusion operators: an index serves these through a field order, not by matching a value.
    static final EnumSet<FilterOperator> INEQUALITIES = EnumSet.of(FilterOperator.LESS_THAN, FilterOperator.LESS_THAN_OR_EQUAL,
        FilterOperator.GREATER_THAN, FilterOperator.GREATER_THAN_OR_EQUAL, FilterOperator.NOT_EQUAL, FilterOperator.NOT_IN);

    public final String field;
    public final FilterOperator operator;

    public FieldFilter(String field, FilterOperator operator) {
        this.field = field;
        this.operator = operator;
    }

    public boolean isInequality() {
        // EQUAL, IN, ARRAY_CONTAINS and ARRAY_CONTAINS_ANY give false, and so does a null
        // operator, since EnumSet.contains returns false for null rather than throwing.
        return INEQUALITIES.contains(operator);
    }
}
