/*
 * Abstract base for index entries that do their own pinyin handling. isNeedToPinyin always returns
 * true, each subclass names its source text through getTarget, and the converted pinyin is stored
 * in baseIndexPinyin.
 */
package com.elritro.entity;

/**
 * 如果需要自己处理pinyin功能，继承于此类
 */
public abstract class BaseIndexPinyinEntity extends BaseIndexEntity {

    private String baseIndexPinyin;

    @Override
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public BaseIndexPinyinEntity setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * 返回数据源中用于转化为拼音的目标字段，如"北京"
     */
    public abstract String getTarget();
}
