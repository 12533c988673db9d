package com.elritro.entity;

/**
 * C2C advertisement list delivered by the data source; no field of it is read yet.
 */
public class C2C {
}
