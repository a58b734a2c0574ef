/*
 * Spring-managed bean that passes a label name to MCGetPW.MCGetLabel and returns its result.
 */
package com.sylatix.ppd.common.utils;

import com.sylatix.util.MCGetPW;

import org.springframework.stereotype.Component;

@Component
public class MasterCardUtils {

	public String getLabel(String labelName){
		
		return MCGetPW.MCGetLabel(labelName);
		}
	
}
