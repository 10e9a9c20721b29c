/*
 * Bundles a query's inputs: a base path, an optional collection group id, the filters and the sort
 * orders. The constructor keeps the lists it is given rather than copying them.
 */
package query;

import java.util.List;
import model.ResourcePath;

// What a query asks for: the documents under a path, or in every collection of one id when collectionGroup is set.
public class Target {

    public final ResourcePath path;
    public final String collectionGroup;
    public final List<Filter> filters;
    public final List<OrderBy> orderBys;

    public Target(ResourcePath path, String collectionGroup, List<Filter> filters, List<OrderBy> orderBys) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBys = orderBys;
    }
}
