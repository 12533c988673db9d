package com.elritro.entity;

/**
 * Chance (percent) of drawing a prize of the given scarcity from a blind box.
 */
public class RelatedListEntity {

    private String scarcity;
    /**
     * Text holding a percent, so parse it before doing any arithmetic.
     */
    private String probability;

    public String getScarcity() {
        return scarcity;
    }

    public String getProbability() {
        return probability;
    }
}
