/*
 * Wraps the list of PaySortItem entries; data stays null if never assigned, so check it before
 * iterating.
 */
package com.elritro.entity;

import java.util.List;

public class PaySortResponse {

    /**
     * data : [{"coinName":"HMT","coinUnit":"HMT","id":10003},{"coinName":"HMK","coinUnit":"HMK","id":10004},{"coinName":"usdt","coinUnit":"usdt","id":10005},{"coinName":"hmy","coinUnit":"hmy","id":10006},{"coinName":"eth","coinUnit":"eth","id":10007}]
     */

    public List<PaySortItem> data;

}
