package com.elritro.entity;

import java.util.List;

/**
 * A page of T: the items, the total count and whether another page follows.
 */
public class PageEntity<T> {

    private List<T> list;
    /**
     * Boxed, so it may be null; unbox only after a null check.
     */
    private Long total;
    /**
     * Primitive, so a missing flag reads false, meaning no further page.
     */
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public Long getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
