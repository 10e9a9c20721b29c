/*
 * Holds a sort field and an int direction, stored as given with no check of the value.
 */
package query;

// Orders a query's results by a field; direction 1 is ascending, 2 descending.
public class OrderBy {

    public final String field;
    public final int direction;

    public OrderBy(String field, int direction) {
        this.field = field;
        this.direction = direction;
    }
}
