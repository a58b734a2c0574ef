/*
 * Empty base type for adapter requests; buildJsonRequest accepts any subclass of it.
 */
package com.sylatix.ppd.common.adapter;

public class AbstractAdapterRequest  {

}
