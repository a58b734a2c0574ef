package com.sylatix.ppd.common.transactionExecution.request;

/**
 * Prefix and content that make up the merchant name on the statement.
 */
public class StatementDescriptor {

	private String prefix;
	private String content;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
