/*
 * Three selection modes: one choice checked by default, one choice unchecked by default, or
 * several choices.
 */
package com.lorvivan.ylzdelivery.enummodel;

import java.io.Serializable;

public enum CheckModel implements Serializable {
    /**
     * 单一选择,默认选中
     */
    SINGLE_DEFAULT_CHECKED,
    /**
     * 单一选择,默认不选中
     */
    SINGLE_DEFAULT_UNCHECKED,
    /**
     * 多选
     */
    MULTIPLE
}
