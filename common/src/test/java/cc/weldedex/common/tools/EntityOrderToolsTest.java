/*
 * Exercises EntityOrderTools.order, which moves a source entity to just after a target, or to the
 * front when there is no target, by rewriting order numbers through a Collator. Items is an
 * in-memory collator keyed by id in insertion order. orders() prints every id with its current
 * order so one string shows the whole state, and saves counts save calls.
 */
package cc.weldedex.common.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class EntityOrderToolsTest {

    static class Item implements EntityOrderTools.OrderEntity {
        private int order;

        Item(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    /**
     * An in-memory repository, as a service's would be.
     */
    static class Items implements EntityOrderTools.Collator<Item, String> {
        final Map<String, Item> items = new LinkedHashMap<>();
        int saves;

        /**
         * Takes alternating id and order arguments.
         */
        Items(Object... idsAndOrders) {
            for (int i = 0; i < idsAndOrders.length; i += 2) {
                items.put((String) idsAndOrders[i], new Item((Integer) idsAndOrders[i + 1]));
            }
        }

        public Optional<Item> findById(String id) {
            return Optional.ofNullable(items.get(id));
        }

        /**
         * Returns the item with the smallest order above the given one, or empty when none is
         * larger.
         */
        public Optional<Item> next(int order) {
            return items.values().stream().filter(i -> i.order > order).min(Comparator.comparingInt(Item::getOrder));
        }

        public int minOrder(Item entity) {
            return items.values().stream().mapToInt(Item::getOrder).min().getAsInt();
        }

        public List<Item> all(Item entity) {
            return items.values().stream().sorted(Comparator.comparingInt(Item::getOrder)).collect(Collectors.toList());
        }

        public void save(Iterable<Item> entity) {
            saves++;
        }

        public void save(Item entity) {
            saves++;
        }

        String orders() {
            return items.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().order).collect(Collectors.joining(" "));
        }
    }

    private static String move(Items items, String source, String target) {
        EntityOrderTools.order(source, Optional.ofNullable(target), items);
        return items.orders();
    }

    @Test
    void afterATargetTakesTheMidpointOrOneStepPastTheLast() {
        // Next after A is 2000, so S takes the midpoint 1500. With nothing after A at 3000, S goes
        // one step of 1000 past it, to 4000.
        assertEquals("A=1000 B=2000 S=1500", move(new Items("A", 1000, "B", 2000, "S", 5000), "S", "A"));
        assertEquals("A=3000 S=4000", move(new Items("A", 3000, "S", 1000), "S", "A"));
    }

    @Test
    void withoutATargetGoesOneStepBeforeTheSmallest() {
        // With no target, S goes 1000 below the smallest order, 1000, to 0. When S already holds
        // the smallest order, nothing changes and nothing is saved.
        assertEquals("A=1000 S=0", move(new Items("A", 1000, "S", 3000), "S", null));
        Items first = new Items("S", 1000, "A", 2000);
        assertEquals("S=1000 A=2000", move(first, "S", null));
        assertEquals(0, first.saves);
    }

    @Test
    void unknownSourceIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> move(new Items("A", 1000), "X", "A"));
    }

    @Test
    void noGapRenumbersAllWithTheSourceRightAfterTheTarget() {
        // Orders 0 and 1 leave no room between them, so all items are renumbered in steps of 1000
        // with the source right after the target: A 0, C 1000, B 2000.
        assertEquals("A=0 B=2000 C=1000", move(new Items("A", 0, "B", 1, "C", 2), "C", "A"));
        assertEquals("A=1000 B=0 C=2000", move(new Items("A", 0, "B", 1, "C", 2), "A", "B"));
    }
}
