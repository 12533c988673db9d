/*
 * One coin entry of a payment-sort list, held as public fields with no checks.
 */
package com.elritro.entity;

public class PaySortItem {

    /**
     * coinName : HMT
     * coinUnit : HMT
     * id : 10003
     */

    public String coinName;
    public String coinUnit;
    public int id;
    public String memberId;
    public int sort;
    public int typeFlag;
}
