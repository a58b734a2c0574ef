/*
 * Declares five fixed status values, from success through service error.
 */
package com.sylatix.ppd.common.utils;

public enum StatusCodes {

    SUCCESS,
    PENDING,
    REJECTED,
    RETURNED,
    SERVICE_ERROR;
}
