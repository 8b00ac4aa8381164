/*
 * Counts references from zero; release subtracts one and resets the object when the count reaches
 * zero or below.
 */
package com.telroren.wtp.utils.lifecycle;

public abstract class RefCounted {

    //引用计数
    private long refCount;

    protected RefCounted() {
        refCount = 0;
    }

    protected abstract void onReset();

    //查询是否有对象引用
    public boolean isUnreferenced() {
        return 0 >= refCount;
    }

    //清零引用计数并重置
    public void reset() {
        refCount = 0;
        onReset();
    }

    /**
     * Entity must be this object or this throws; use as field = obj.replaceReference(field, obj),
     * which releases the old target, possibly resetting it, and adds one reference, unless the
     * field already holds obj.
     */
    public <T extends RefCounted, E extends RefCounted> E replaceReference(T target, E entity) throws RuntimeException {
        if (this == entity) {
            if (this != target) {
                if (null != target) {
                    target.release();
                }
                refCount ++;
            }
        } else {
            throw new RuntimeException("reference must be this");
        }

        return entity;
    }

    public void release() {
        --refCount;
        if (this.isUnreferenced()) {
            this.onReset();
        }
    }

    public void retain() {
        ++refCount;
    }
}
