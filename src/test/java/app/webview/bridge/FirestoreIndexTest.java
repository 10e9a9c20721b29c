/*
 * Tests two CallbackHolder constructors. One takes a query Target, splits its filters into
 * inequality and equality groups, and judges which index segments those groups and the order-bys
 * can serve. The other takes the number 12 and holds the default listen options and a main-thread
 * executor.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import firestore.ListenSource;
import firestore.MetadataChanges;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import model.IndexSegment;
import model.ResourcePath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import query.FieldFilter;
import query.Filter;
import query.FilterOperator;
import query.OrderBy;
import query.Target;

@RunWith(RobolectricTestRunner.class)
public class FirestoreIndexTest {

    @Test
    public void targetSplitsItsFiltersAndSegmentsMatchThem() {
        FieldFilter equal = new FieldFilter("a", FilterOperator.EQUAL);
        FieldFilter contains = new FieldFilter("tags", FilterOperator.ARRAY_CONTAINS);
        FieldFilter above = new FieldFilter("n", FilterOperator.GREATER_THAN);
        FieldFilter other = new FieldFilter("b", FilterOperator.NOT_IN);
        List<OrderBy> orderBys = Arrays.asList(new OrderBy("n", 1));
        List<Filter> filters = Arrays.asList(equal, above, contains, new FieldFilter("n", FilterOperator.LESS_THAN), other);
        CallbackHolder holder = new CallbackHolder(new Target(new ResourcePath("rooms", "r1", "messages"), null, filters, orderBys));

        // With no collection group, the name is the last segment of the path.
        assertEquals("messages", holder.primary);
        // One inequality per field path survives, in field path order.
        assertEquals(Arrays.asList(other, above), new ArrayList<>((Collection<?>) holder.secondary));
        // The equality and array-contains filters keep their original order, and the order-by list
        // is kept as the same instance.
        assertEquals(Arrays.asList(equal, contains), holder.tertiary);
        assertSame(orderBys, holder.extra);

        // For the array-contains filter on tags only segment kind 3 matches, and for the equality
        // filter on a only kind 2. Field n has only inequality filters, so no segment on n matches
        // through this method.
        assertTrue(holder.matchesAnyFilter(new IndexSegment("tags", 3)));
        assertFalse(holder.matchesAnyFilter(new IndexSegment("tags", 1)));
        assertTrue(holder.matchesAnyFilter(new IndexSegment("a", 2)));
        assertFalse(holder.matchesAnyFilter(new IndexSegment("a", 3)));
        assertFalse(holder.matchesAnyFilter(new IndexSegment("n", 1)));
        // An order-by matches a segment on its field only when the order-by's number equals the
        // segment kind: 1 with 1 and 2 with 2, but not 1 with 2 or 3.
        assertTrue(CallbackHolder.matchesOperator(orderBys.get(0), new IndexSegment("n", 1)));
        assertFalse(CallbackHolder.matchesOperator(orderBys.get(0), new IndexSegment("n", 2)));
        assertFalse(CallbackHolder.matchesOperator(orderBys.get(0), new IndexSegment("n", 3)));
        assertTrue(CallbackHolder.matchesOperator(new OrderBy("n", 2), new IndexSegment("n", 2)));
        FieldFilter any = new FieldFilter("tags", FilterOperator.ARRAY_CONTAINS_ANY);
        // An array-contains-any filter matches kind 3 but not kind 1, like the array-contains
        // filter above.
        assertTrue(CallbackHolder.matchesArrayContains(any, new IndexSegment("tags", 3)));
        assertFalse(CallbackHolder.matchesArrayContains(any, new IndexSegment("tags", 1)));

        // A collection group, when set, names the collection instead of the path's last segment.
        Target group = new Target(new ResourcePath("rooms", "r1", "messages"), "posts", filters, orderBys);
        assertEquals("posts", new CallbackHolder(group).primary);
    }

    @Test
    public void kind12HoldsTheDefaultListenOptions() {
        CallbackHolder holder = new CallbackHolder(12);
        assertSame(MetadataChanges.EXCLUDE, holder.primary);
        assertSame(ListenSource.DEFAULT, holder.secondary);
        // An array, so the task can report which looper it ran on.
        Looper[] ranOn = new Looper[1];
        ((Executor) holder.tertiary).execute(() -> ranOn[0] = Looper.myLooper());
        // Posted to the main thread, not run in place.
        assertNull(ranOn[0]);
        // Idling the main looper runs the posted task, which then finds itself on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn[0]);
    }
}
