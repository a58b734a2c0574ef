package com.sylatix.ppd.common.transactionExecution.request;

/**
 * The Class AccountMappingRequest.
 */
public class AccountMappingRequest {

	/** The account uri. */
	private String accountUri;

	/** The account reference. */
	private String accountReference;
	
	/** The name on account. */
	private String nameOnAccount;
	
    /** The partnerId. */
	private String partnerId; 
	
	/** The request id. */
	private String requestId; 
	
	/** The corelation id. */
	private String corelationId; 
	
	/** The account description. */
	private String accountDescription; 
	
	/** The reference non card token. */
	private String referenceNonCardToken;
	
	/**
	 * Gets the account uri.
	 *
	 * @return the accountUri
	 */
	public String getAccountUri() {
		// Every setter here stores its argument as given, including null or empty. No format or
		// length rule is enforced in this class.
		return accountUri;
	}
	
	/**
	 * Sets the account uri.
	 *
	 * @param accountUri the accountUri to set
	 */
	public void setAccountUri(String accountUri) {
		this.accountUri = accountUri;
	}
	
	/**
	 * Gets the account reference.
	 *
	 * @return the accountReference
	 */
	public String getAccountReference() {
		return accountReference;
	}
	
	/**
	 * Sets the account reference.
	 *
	 * @param accountReference the accountReference to set
	 */
	public void setAccountReference(String accountReference) {
		this.accountReference = accountReference;
	}

	/**
	 * Gets the name on account.
	 *
	 * @return the nameOnAccount
	 */
	public String getNameOnAccount() {
		return nameOnAccount;
	}

	/**
	 * Sets the name on account.
	 *
	 * @param nameOnAccount the nameOnAccount to set
	 */
	public void setNameOnAccount(String nameOnAccount) {
		this.nameOnAccount = nameOnAccount;
	}

	/**
	 * Gets the partner id.
	 *
	 * @return the partnerId
	 */
	public String getPartnerId() {
		return partnerId;
	}

	/**
	 * Sets the partner id.
	 *
	 * @param partnerId the partnerId to set
	 */
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	/**
	 * Gets the request id.
	 *
	 * @return the requestId
	 */
	public String getRequestId() {
		// The request id is not generated here; it stays null until set.
		return requestId;
	}

	/**
	 * Sets the request id.
	 *
	 * @param requestId the requestId to set
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * Gets the corelation id.
	 *
	 * @return the corelationId
	 */
	public String getCorelationId() {
		// The spelling "corelation" is part of the accessor names; changing it renames the getter
		// and setter that callers and any property-name mapping rely on.
		return corelationId;
	}

	/**
	 * Sets the corelation id.
	 *
	 * @param corelationId the corelationId to set
	 */
	public void setCorelationId(String corelationId) {
		this.corelationId = corelationId;
	}

	/**
	 * Gets the account description.
	 *
	 * @return the accountDescription
	 */
	public String getAccountDescription() {
		return accountDescription;
	}

	/**
	 * Sets the account description.
	 *
	 * @param accountDescription the accountDescription to set
	 */
	public void setAccountDescription(String accountDescription) {
		this.accountDescription = accountDescription;
	}

	/**
	 * Gets the reference non card token.
	 *
	 * @return the referenceNonCardToken
	 */
	public String getReferenceNonCardToken() {
		// This value is held as a plain string with no relation checked against accountUri or
		// accountReference.
		return referenceNonCardToken;
	}

	/**
	 * Sets the reference non card token.
	 *
	 * @param referenceNonCardToken the referenceNonCardToken to set
	 */
	public void setReferenceNonCardToken(String referenceNonCardToken) {
		this.referenceNonCardToken = referenceNonCardToken;
	}
	

	

}
