/*
 * Moves a source entity so its integer order falls just after a target entity's, or below every
 * other order when no target is given. A caller-supplied Collator does the lookups, neighbour
 * query, minimum, listing and saving. Orders are spaced by ORDER_STEP so most moves rewrite only
 * the source, and a full renumbering happens only when no gap is left.
 */
package cc.weldedex.common.tools;

import java.util.List;
import java.util.Optional;

public class EntityOrderTools {

    /**
     * Gap used when renumbering and when moving past either end.
     */
    public static final int ORDER_STEP = 1000;

    public interface OrderEntity {
        int getOrder();
        void setOrder(int order);
    }

    public interface Collator<T extends OrderEntity, E> {
        Optional<T> findById(E entityId);
        Optional<T> next(int order);
        int minOrder(T entity);
        List<T> all(T entity);
        void save(Iterable<T> entity);
        void save(T entity);
    }

    /**
     * 调序算法：任意两个位置之间都有1000的空位。
     * 有空位时放到目标与下一个位置的中间；位置之间没有空位时全部重新排序，按1000增加；
     * 无后一个位置时目标+1000；无目标时放到最小order之前。
     */
    public static <T extends OrderEntity,E> void order(E sourceId, Optional<E> targetId, Collator<T, E> c) {
        // A missing source throws IllegalArgumentException, and a missing target id throws from
        // orElseThrow.
        c.findById(sourceId).ifPresentOrElse(source -> {
                    targetId.ifPresentOrElse(tid -> {
                        order(source, c.findById(tid).orElseThrow().getOrder(), c);
                    }, () -> {  // no target: place before the smallest order
                        int minOrder = c.minOrder(source);
                        // A source already at the minimum is left as is, so repeated moves don't
                        // keep lowering it; with a minimum of 3000 another entity becomes 2000.
                        if (source.getOrder() != minOrder) {
                            source.setOrder(minOrder-ORDER_STEP);

                            c.save(source);
                        }
                    });
                }
                , () -> {
                    throw new IllegalArgumentException("entity not found!");
                }
        );
    }

    private static <T extends OrderEntity,E> void order(T source, int target, Collator<T, E> c) {
        c.next(target).ifPresentOrElse(nextTarget -> {
            // sort in step
            int nextOrder = nextTarget.getOrder();
            int distance = nextOrder - target;

            // A distance of 1 or less leaves no integer between the two orders; with target 1000
            // and next 2000 the source gets 1500.
            if (distance > 1 ) {
                source.setOrder(target + distance/2);
                c.save(source);
            } else {
                // sort all
                int o = 0;
                List<T> result = c.all(source);
                int sOrder = 0;
                // Renumbers from 0, with the target at o and the slot o+1000 kept for the source.
                for (T e : result) {
                    // The slot one step after the target entity is reserved for the source, so the
                    // source lands directly after it (a source before the target gets it after the loop).
                    if (e.getOrder() == target) {
                        e.setOrder(o);
                        o = o + ORDER_STEP;
                        sOrder = o;  //设成临时下一个位置
                        o = o + ORDER_STEP;
                    } else {
                        if (source.equals(e)) {
                            e.setOrder(sOrder); //设成临时下一个位置
                        } else {
                            e.setOrder(o);
                            o = o + ORDER_STEP;
                        }
                    }
                }
                // Covers a source met before the target, when sOrder was still 0.
                for (T e : result) {
                    if (source.equals(e)) e.setOrder(sOrder);
                }
                c.save(result);
            }
        }, () -> { // move to last
            // With nothing after the target, a target at 4000 puts the source at 5000.
            source.setOrder(target + ORDER_STEP);
            c.save(source);
        });
    }
}
