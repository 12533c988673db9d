/*
 * Holds two news lists, one of HomeNewsHot entries and one of HomeNewsNotHot entries.
 */
package com.elritro.entity;

import java.util.List;

public class HomeNewsTop {
        public List<HomeNewsHot> informationIsTop;
        public List<HomeNewsNotHot> informationNoTop;
}
