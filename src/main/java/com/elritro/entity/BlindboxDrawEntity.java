package com.elritro.entity;

/**
 * One prize won by a blind box draw.
 */
public class BlindboxDrawEntity {
}
