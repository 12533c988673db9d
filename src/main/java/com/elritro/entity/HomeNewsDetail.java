/*
 * Detail fields for one news item: its content text, plus the collect flag and discussion count as
 * ints.
 */
package com.elritro.entity;

public class HomeNewsDetail {

    public String informationContent;
    public int hadCollect;
    public int discussCount;
}
