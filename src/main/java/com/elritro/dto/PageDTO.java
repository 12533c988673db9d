/*
 * Holds one page of T items with total and paging counters.
 */
package com.elritro.dto;

import java.util.List;

public class PageDTO<T> {

    public int total;

    public int pageNum;

    public int pageSize;

    public int pages;

    public List<T> list;
}
