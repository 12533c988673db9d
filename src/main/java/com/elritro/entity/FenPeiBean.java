/*
 * Serializable holder for three values kept as strings; decimal text such as 277758.38 in the
 * sample is left unparsed.
 */
package com.elritro.entity;

import java.io.Serializable;

public class FenPeiBean implements Serializable{

    /**
     * pingtaiZ : 30000
     * coin : 0.00
     * daishouru : 277758.38
     */

    public String pingtaiZ;
    public String coin;
    public String daishouru;
}
