package com.sylatix.ppd.common.utils;

/**
 * Limit failures reported by the network service. toString() is a sentence without a final
 * period, so callers can end it with "." or " for the X network".
 */
public enum LimitErrorDesc {

	LESS_THAN_MIN_LIMIT("Amount is less than the minimum limit configured in the system"),
	MAX_LIMIT_EXCEEDED("Amount exceeds the maximum limit configured in the system"),
	DAILY_LIMIT_EXCEEDED("Partner has exceeded the daily limit configured in the system"),
	SETTLEMENT_CYCLE_LIMIT_EXCEEDED("Partner has exceeded the cycle limit configured in the system");

	private final String description;

	LimitErrorDesc(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return description;
	}
}
