/*
 * Holds a title and a percentage, with the percentage kept as text rather than a number.
 */
package com.elritro.entity;

public class RadarEntity {
    public String title;
    public String percentage;
}
