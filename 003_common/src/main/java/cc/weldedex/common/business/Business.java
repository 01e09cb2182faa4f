package cc.weldedex.common.business;

import java.io.Serializable;
import java.util.Date;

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
        // getClass rather than instanceof keeps a Default from equalling a plain Business with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        Business<?> business = (Business<?>) o;

        // Identity is the id alone, and other fields are ignored, so any two instances left at the
        // default id 0 compare equal.
        return id == business.id;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for id 0x1_0000_0001
        // the halves cancel in the low word and the hash is 0.
        return (int) (id ^ (id >>> 32));
    }

    public enum Status {
        ABORT, RUNNING, COMPLETED
    }

    public long getId() {
        return this.id;
    }

    public Status getStatus() {
        return this.status;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCompletedTime() {
        return this.completedTime;
    }

    public String getDefine() {
        return this.define;
    }

    public String getName() {
        return this.name;
    }

    public T getDescription() {
        return this.description;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCompletedTime(final Date completedTime) {
        this.completedTime = completedTime;
    }

    public void setDefine(final String define) {
        this.define = define;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final T description) {
        this.description = description;
    }

    public String toString() {
        return "Business(id=" + this.getId() + ", status=" + this.getStatus() + ", createTime=" + this.getCreateTime() + ", completedTime=" + this.getCompletedTime() + ", define=" + this.getDefine() + ", name=" + this.getName() + ", description=" + this.getDescription() + ")";
    }


    /**
     * Fixes the type parameter so the class can be named without generics.
     */
    public static class Default extends Business<BusinessDescription<BusinessKey>> implements Serializable {


    }
}
