/*
 * Serializable record of one business item, holding a status, creation and completion times and a
 * typed description; equality and hash depend only on id, so Lombok's @Data leaves them as written
 * here.
 */
package cc.weldedex.common.business;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class Business<T extends BusinessDescription<? extends BusinessKey>> implements Serializable {

    private long id;

    private Status status;

    private Date createTime;

    private Date completedTime;

    private String define;

    private String name;

    private T description;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Business business = (Business) o;

        return id == business.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves, e.g. id (1L << 32) |
        // 5 gives 1 ^ 5 = 4.
        return (int) (id ^ (id >>> 32));
    }

    public static class Default extends Business<BusinessDescription<BusinessKey>> implements Serializable {
    }

    public enum Status {
        ABORT, RUNNING, COMPLETED
    }
}
