package com.elritro.entity;

/**
 * A news item that is not pinned; no field of it is read yet.
 */
public class HomeNewsNotHot {
}
