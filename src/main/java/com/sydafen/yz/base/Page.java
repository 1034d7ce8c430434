package com.sydafen.yz.base;

import java.util.List;

/**
 * One page of a paged list reply.
 */
public class Page<T> {
    /**
     * records stays null when the reply omits it; setData accepts null.
     */
    public List<T> records;
    public int total;
    public int size;
    public int current;
    public int pages;
}
