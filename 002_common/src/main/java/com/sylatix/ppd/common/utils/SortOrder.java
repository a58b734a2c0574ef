/*
 * Sort directions; constants are lower case, so name() yields "asc" or "desc".
 */
package com.sylatix.ppd.common.utils;

public enum SortOrder {
    asc, desc
}
