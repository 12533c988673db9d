/*
 * Models a paged region lookup as a three-level tree. The top-level list holds Province nodes,
 * each Province lists City children, and each City lists County children, so a caller walks list,
 * then children, then children to reach a district. Every level carries the same id, type, name
 * and code fields, and in the sample data type rises by one per level: 1 for the province, 2 for
 * the city, 3 for the district. The nested classes are non-static, so each node instance belongs
 * to an enclosing CityEntity.
 */
package com.elritro.entity;

import java.util.List;

public class CityEntity{

    /**
     * list : [{"id":898523,"type":1,"name":"北京市","code":110000,"children":[{"id":898525,"type":2,"name":"北京市","code":110100,"children":[{"id":898526,"type":3,"name":"东城区","code":110101},{"id":898527,"type":3,"name":"西城区","code":110102},{"id":898528,"type":3,"name":"朝阳区","code":110105},{"id":898529,"type":3,"name":"丰台区","code":110106},{"id":898530,"type":3,"name":"石景山区","code":110107},{"id":898531,"type":3,"name":"海淀区","code":110108},{"id":898532,"type":3,"name":"门头沟区","code":110109},{"id":898533,"type":3,"name":"房山区","code":110111},{"id":898534,"type":3,"name":"通州区","code":110112},{"id":898535,"type":3,"name":"顺义区","code":110113},{"id":898536,"type":3,"name":"昌平区","code":110114},{"id":898537,"type":3,"name":"大兴区","code":110115},{"id":898538,"type":3,"name":"怀柔区","code":110116},{"id":898539,"type":3,"name":"平谷区","code":110117},{"id":898540,"type":3,"name":"密云区","code":110118},{"id":898541,"type":3,"name":"延庆区","code":110119}]}]}]
     * total : 1
     * limit : 1
     * page : 1
     * pages : 1
     */

    public String total;
    /**
     * The paging counters are strings, so a caller must parse them before doing arithmetic; in the
     * sample all four are 1.
     */
    public String limit;
    public String page;
    public String pages;
    /**
     * Root of the tree. The single-province sample gives one element here, and its data sits two
     * further levels down.
     */
    public List<Province> list;


    /**
     * Top-level node; in the sample its type is 1 and its one City child holds the sixteen
     * districts.
     */
    public class Province {
        /**
         * id : 898523
         * type : 1
         * name : 北京市
         * code : 110000
         * children : [{"id":898525,"type":2,"name":"北京市","code":110100,"children":[{"id":898526,"type":3,"name":"东城区","code":110101},{"id":898527,"type":3,"name":"西城区","code":110102},{"id":898528,"type":3,"name":"朝阳区","code":110105},{"id":898529,"type":3,"name":"丰台区","code":110106},{"id":898530,"type":3,"name":"石景山区","code":110107},{"id":898531,"type":3,"name":"海淀区","code":110108},{"id":898532,"type":3,"name":"门头沟区","code":110109},{"id":898533,"type":3,"name":"房山区","code":110111},{"id":898534,"type":3,"name":"通州区","code":110112},{"id":898535,"type":3,"name":"顺义区","code":110113},{"id":898536,"type":3,"name":"昌平区","code":110114},{"id":898537,"type":3,"name":"大兴区","code":110115},{"id":898538,"type":3,"name":"怀柔区","code":110116},{"id":898539,"type":3,"name":"平谷区","code":110117},{"id":898540,"type":3,"name":"密云区","code":110118},{"id":898541,"type":3,"name":"延庆区","code":110119}]}]
         */

        public int id;
        /**
         * Level marker, an int; the sample uses 1 at this level.
         */
        public int type;
        public String name;
        public int code;
        /**
         * Second level of the tree; null until set, for example when the reply has no children
         * key.
         */
        public List<City> children;

    }

    /**
     * Middle node. In the sample its name repeats the province's name, while its id, type and code
     * differ from the province's.
     */
    public class City {
        /**
         * id : 898525
         * type : 2
         * name : 北京市
         * code : 110100
         * children : [{"id":898526,"type":3,"name":"东城区","code":110101},{"id":898527,"type":3,"name":"西城区","code":110102},{"id":898528,"type":3,"name":"朝阳区","code":110105},{"id":898529,"type":3,"name":"丰台区","code":110106},{"id":898530,"type":3,"name":"石景山区","code":110107},{"id":898531,"type":3,"name":"海淀区","code":110108},{"id":898532,"type":3,"name":"门头沟区","code":110109},{"id":898533,"type":3,"name":"房山区","code":110111},{"id":898534,"type":3,"name":"通州区","code":110112},{"id":898535,"type":3,"name":"顺义区","code":110113},{"id":898536,"type":3,"name":"昌平区","code":110114},{"id":898537,"type":3,"name":"大兴区","code":110115},{"id":898538,"type":3,"name":"怀柔区","code":110116},{"id":898539,"type":3,"name":"平谷区","code":110117},{"id":898540,"type":3,"name":"密云区","code":110118},{"id":898541,"type":3,"name":"延庆区","code":110119}]
         */

        public int id;
        public int type;
        public String name;
        public int code;
        /**
         * Third level of the tree; each County here is a leaf.
         */
        public List<County> children;

    }

    /**
     * Leaf node with no children field, so the tree always stops at this depth.
     */
    public class County {
        /**
         * id : 898526
         * type : 3
         * name : 东城区
         * code : 110101
         */

        public int id;
        public int type;
        public String name;
        public int code;

    }
}
