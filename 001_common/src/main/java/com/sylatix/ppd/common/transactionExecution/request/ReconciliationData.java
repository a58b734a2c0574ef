/*
 * Holds three free-form strings, customField1 to customField3, as a plain bean with one getter and
 * one setter per field. Nothing here checks or transforms them, and each field stays null until
 * its setter is called.
 */
package com.sylatix.ppd.common.transactionExecution.request;

/**
 * Partner fields passed through for reconciliation.
 */
public class ReconciliationData {

	private String customField1;
	private String customField2;
	private String customField3;

	public String getCustomField1() {
		return customField1;
	}

	public void setCustomField1(String customField1) {
		this.customField1 = customField1;
	}

	public String getCustomField2() {
		return customField2;
	}

	public void setCustomField2(String customField2) {
		this.customField2 = customField2;
	}

	public String getCustomField3() {
		return customField3;
	}

	public void setCustomField3(String customField3) {
		this.customField3 = customField3;
	}
}
