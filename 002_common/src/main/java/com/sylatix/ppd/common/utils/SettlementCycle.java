/*
 * Holds one settlement cycle's name, start and end. The settlement-cycle lookup in CommonUtils
 * returns these, with names such as CYCLE_002 taken from its parameter keys.
 */
package com.sylatix.ppd.common.utils;

import java.util.Date;

/**
 * A named settlement cycle and its inclusive date range.
 */
public class SettlementCycle {

	private final String cycleName;
	private final Date cycleStartDate;
	private final Date cycleEndDate;

	public SettlementCycle(String cycleName, Date cycleStartDate, Date cycleEndDate) {
		this.cycleName = cycleName;
		this.cycleStartDate = cycleStartDate;
		this.cycleEndDate = cycleEndDate;
	}

	public String getCycleName() {
		return cycleName;
	}

	public Date getCycleStartDate() {
		return cycleStartDate;
	}

	public Date getCycleEndDate() {
		return cycleEndDate;
	}
}
