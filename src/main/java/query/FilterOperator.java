/*
 * Ten comparisons; FieldFilter counts six of them as inequalities.
 */
package query;

// How a field filter compares the field with its value.
public enum FilterOperator {
    LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL,
    ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN
}
